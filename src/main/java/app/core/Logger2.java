package app.core;

import android.util.Log;

/**
 * The app's debug logger: each message goes to logcat and to the in-app event list.
 */
public final class Logger2 {
    public static final Logger2 INSTANCE = new Logger2();
    public static final Logger2 instance = INSTANCE;

    private Logger2() {
    }

    public void log(String message) {
        Log.d("Glassfold", message);
        DebugLog.add(message);
    }
}
