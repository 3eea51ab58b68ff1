package app.core;

import android.util.Log;

/**
 * The app's debug logger: each message goes to logcat and to the in-app event list.
 */
public final class AppLog {
    public static final AppLog INSTANCE = new AppLog();

    private AppLog() {
    }

    public void log(String message) {
        Log.d("Glassfold", message);
        DebugLog.add(message);
    }
}
