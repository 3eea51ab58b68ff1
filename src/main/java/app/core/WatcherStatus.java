package app.core;

import android.content.Context;

/** Whether the payment-protection watcher (PaymentPauseService) runs in this process. */
public final class WatcherStatus {
    public static volatile boolean running;

    private WatcherStatus() {
    }

    public static boolean isRunning(Context context) {
        return running;
    }
}
