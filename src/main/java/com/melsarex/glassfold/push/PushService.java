package com.melsarex.glassfold.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.melsarex.glassfold.GlassfoldApp;
import com.melsarex.glassfold.R;

import app.core.PushTokenTask;

import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Push messages: each one is shown as a notification on the "status" or "promos" channel; a tap
 * opens MainActivity with the message's "campaign_id" and "action", which handleIntent routes. A
 * new registration token goes to the backend's /push-token, as the start-up token fetch does.
 */
public final class PushService extends FirebaseMessagingService {
    public static int STABILITY;

    @Override
    public void onNewToken(String token) {
        GlassfoldApp app = (GlassfoldApp) getApplication();
        BuildersKt.launch(app.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PushTokenTask(app, token, null, 23));
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Map<String, String> data = message.getData();
        String title = data.get("title");
        if (title == null) {
            return;
        }
        String channel = "status".equals(data.get("channel")) ? "status" : "promos";
        String campaignId = data.get("campaign_id");
        Intent open = new Intent(Intent.ACTION_MAIN)
                .setClassName(getPackageName(), "com.melsarex.glassfold.MainActivity")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (campaignId != null) {
            open.putExtra("campaign_id", campaignId);
            open.putExtra("action", data.get("action"));
        }
        int id = campaignId != null ? campaignId.hashCode() : (int) System.currentTimeMillis();
        PendingIntent tap = PendingIntent.getActivity(this, id, open,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        Notification notification = new Notification.Builder(this, channel)
                .setSmallIcon(R.drawable.logo_mark)
                .setContentTitle(title)
                .setContentText(data.get("body"))
                .setContentIntent(tap)
                .setAutoCancel(true)
                .build();
        getSystemService(NotificationManager.class).notify(id, notification);
    }
}
