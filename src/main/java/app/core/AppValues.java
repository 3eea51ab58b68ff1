package app.core;

import android.content.Context;

/**
 * Values the process-wide objects read from the app's settings when they need them. Kind 0 gives
 * HttpClient the device token the backend issued ("device_token", null before registration); kind 1
 * gives Telemetry and kind 2 gives EntitlementManager the install id ("install_id"), which is also
 * the device id of entitlements.
 */
public final class AppValues implements ValueProvider, DeviceIdSource {
    public final AppStorage storage;
    public final int kind;

    public AppValues(Context context, int kind) {
        this.storage = new AppStorage(context);
        this.kind = kind;
    }

    @Override
    public Object get() {
        return storage.prefs.getString(kind == 0 ? "device_token" : "install_id", null);
    }

    @Override
    public String getDeviceId() {
        return (String) get();
    }
}
