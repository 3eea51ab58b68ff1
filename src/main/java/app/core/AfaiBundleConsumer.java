/*
 * Adds entries to the data Bundle of a ResponseBundle, and which entries depends on kind. Kind 0
 * treats payload as a String and, when it is present, stores it with the flag in a bundle obtained
 * from BundleFactory.getOrCreate. Any other kind treats payload as a SwitchInfo and writes the
 * flag as "app_switched", but only when a configured flag is on.
 */
package app.core;

import android.os.BaseBundle;

public final class AfaiBundleConsumer implements BundleWriter {
	public final int kind;
	public final Object payload;
	public final boolean flag;

	public AfaiBundleConsumer(int kind, Object payload, boolean flag) {
		this.kind = kind;
		this.payload = payload;
		this.flag = flag;
	}

	@Override
	public final void write(Object bundleObj) {
		switch (kind) {
			case 0: {
				String afai = (String)payload;
				app.core.ResponseBundle response = (app.core.ResponseBundle)bundleObj;
				// A null payload writes nothing, so the nested bundle is not even created.
				if (afai != null) {
					BaseBundle afaiBundle = BundleFactory.getOrCreate(response.data, "");
					afaiBundle.putString("afai", afai);
					afaiBundle.putBoolean("is_afai_lat", flag);
				}
			}
			break;
			default: {
				BaseBundle bundle = ((app.core.ResponseBundle)bundleObj).data;
				final FlagKey flagKey = FlagKeys.appSwitchedFlag;
				// The unboxing throws if the config lookup returns null.
				if ((Boolean)AppSettings.settings.configs.getValue(flagKey)) {
					bundle.putBoolean("app_switched", flag);
				}
				SwitchInfo info = (SwitchInfo)payload;
				if (info != null) {
					int switchState = info.state;
					// Only states 1 and 2 write an entry; any other state, or a null info, leaves
					// the bundle without it.
					if (switchState == 1) {
						bundle.putString("", "");
					} else if (switchState == 2) {
						bundle.putString("", "");
					}
				}
			}
			break;
		}
	}
}
