package com.melsarex.glassfold.adb;

import android.app.Service;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import app.core.AppCheck;
import app.core.WatcherStatus;

/**
 * The payment-protection watcher: every few seconds it reads which app came to the foreground and,
 * when it is one of the payment apps the user chose (AppCheck.chosen), pauses precision mode.
 */
public final class PaymentPauseService extends Service {
    public static final int STABILITY = 0;
    private static final long POLL_MILLIS = 3_000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private long checkedUntil;
    private final Runnable poll = new Runnable() {
        @Override
        public void run() {
            check();
            handler.postDelayed(this, POLL_MILLIS);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        checkedUntil = System.currentTimeMillis();
        WatcherStatus.running = true;
        handler.post(poll);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (!AppCheck.isEnabled(this)) stopSelf();
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(poll);
        WatcherStatus.running = false;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void check() {
        UsageStatsManager usage = getSystemService(UsageStatsManager.class);
        long now = System.currentTimeMillis();
        if (usage == null) return;
        UsageEvents events = usage.queryEvents(checkedUntil, now);
        checkedUntil = now;
        UsageEvents.Event event = new UsageEvents.Event();
        boolean paymentAppSeen = false;
        while (events != null && events.getNextEvent(event)) {
            if (event.getEventType() == UsageEvents.Event.ACTIVITY_RESUMED && AppCheck.chosen(this).contains(event.getPackageName())) {
                paymentAppSeen = true;
            }
        }
        if (paymentAppSeen && !AppCheck.isPaused(this)) AppCheck.pause(this);
    }
}
