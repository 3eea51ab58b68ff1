/*
 * Feeds PushService one message intent carrying title, body, channel, campaign_id and action
 * extras, then checks the first notification it posts. The channel extra becomes the
 * notification's channel. Tapping the notification opens MainActivity with campaign_id and action
 * unchanged.
 */
package com.melsarex.glassfold.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushServiceTest {
    @Test
    public void aMessageIsPostedAndItsTapCarriesCampaignAndAction() {
        Intent message = new Intent(FirebaseMessagingService.ACTION)
                .putExtra("title", "New effect")
                .putExtra("body", "Try Aurora")
                .putExtra("channel", "status")
                .putExtra("campaign_id", "spring")
                .putExtra("action", "effect:aurora");
        // Robolectric creates the service and passes the message intent to onStartCommand with
        // flags 0 and start id 1.
        Robolectric.buildService(PushService.class, message).create().startCommand(0, 1);

        Application app = RuntimeEnvironment.getApplication();
        // get(0) fails with an index error if the message posted no notification.
        Notification posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("status", posted.getChannelId());
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals("com.melsarex.glassfold.MainActivity", tap.getComponent().getClassName());
        assertEquals("spring", tap.getStringExtra("campaign_id"));
        assertEquals("effect:aurora", tap.getStringExtra("action"));
    }
}
