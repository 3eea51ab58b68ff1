package app.core;

import app.core.qg0;

public final class ActionRunner2 implements qg0 {
	public final int declaredClass;

	public final Owner tag;

	public ActionRunner2(Owner owner, int i9) {
		declaredClass = i9;
		tag = owner;
	}

	/**
	 * Both kinds do the same thing: release the owner first, then detach its host.
	 */
	@Override
	public final void a() {
		switch (this.declaredClass) {
			case 0:
				{
					Owner tag = this.tag;
					tag.release();
					tag.host.detach();
					return;
				}
			default:
				{
					Owner tag = this.tag;
					tag.release();
					tag.host.detach();
					return;
				}
		}
	}
}
