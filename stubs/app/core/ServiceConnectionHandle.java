// Stands in for Play Core's connection to the Play Store's update service: requests are posted to its handler.
package app.core;

import android.os.Handler;
import android.os.Looper;

public final class ServiceConnectionHandle {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Handler handler() {
        return handler;
    }
}
