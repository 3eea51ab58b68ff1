// Stands in for a Runnable lambda of Firebase Messaging; kind 21 fetches the FCM token into a TaskSource.
package app.core;

import com.google.firebase.messaging.FirebaseMessaging;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        FirebaseMessaging messaging = (FirebaseMessaging) first;
        TaskSource source = (TaskSource) second;
        try {
            source.setResult(messaging.blockingGetToken());
        } catch (Exception e) {
            source.setException(e);
        }
    }
}
