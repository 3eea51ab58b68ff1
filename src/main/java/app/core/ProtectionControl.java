package app.core;

import android.content.Context;

/** The payment-protection switch's side: whether a pause is on, and bringing the watcher in line with the setting. */
public final class ProtectionControl {
    private ProtectionControl() {
    }

    /** Whether precision mode is paused for a payment app right now. */
    public static boolean isActive(Context context) {
        return AppCheck.isPaused(context);
    }

    /** Starts or stops the watcher as the "payment_safe" setting now says; reason goes to the log. */
    public static void update(Context context, String reason) {
        AppCheck.refresh(context, reason, false);
    }
}
