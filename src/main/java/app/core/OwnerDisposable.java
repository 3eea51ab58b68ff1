package app.core;

import app.core.qg0;

public final class OwnerDisposable implements qg0 {
	public final int kind;

	public final Owner owner;

	public OwnerDisposable(Owner owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}

	/**
	 * Both kinds do the same thing: release the owner first, then detach its host.
	 */
	@Override
	public final void a() {
		switch (this.kind) {
			case 0:
				{
					Owner owner = this.owner;
					owner.release();
					owner.host.detach();
					return;
				}
			default:
				{
					Owner owner = this.owner;
					owner.release();
					owner.host.detach();
					return;
				}
		}
	}
}
