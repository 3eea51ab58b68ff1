// Stands in for androidx.core's NotificationManagerCompat (whether the app's notifications are on).
package app.core;

import android.app.NotificationManager;
import android.content.Context;

public final class NotificationsCompat {
    public final NotificationManager manager;

    public NotificationsCompat(Context context) {
        manager = context.getSystemService(NotificationManager.class);
    }
}
