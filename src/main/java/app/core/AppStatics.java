package app.core;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.melsarex.glassfold.adb.QuickPauseReceiver;

/** App-wide helpers: the alarm that ends a payment-protection pause. */
public final class AppStatics {
    private AppStatics() {
    }

    /** ViewTreeLifecycleOwner.get: the lifecycle owner set on the view or its nearest parent. */
    public static Object findLifecycleOwner(android.view.View view) {
        return ComposeActivityBase.findTag(view, com.melsarex.glassfold.R.id.view_tree_lifecycle_owner);
    }

    /** ViewTreeLifecycleOwner.set. */
    public static void setLifecycleOwner(android.view.View view, Object owner) {
        view.setTag(com.melsarex.glassfold.R.id.view_tree_lifecycle_owner, owner);
    }

    /** Sets the alarm that fires QuickPauseReceiver at {@code until} (epoch ms), replacing an earlier one. */
    public static void scheduleQuickPause(Context context, long until) {
        Intent intent = new Intent(context, QuickPauseReceiver.class);
        PendingIntent pending = PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        context.getSystemService(AlarmManager.class).set(AlarmManager.RTC_WAKEUP, until, pending);
    }
}
