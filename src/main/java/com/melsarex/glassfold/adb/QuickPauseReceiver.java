package com.melsarex.glassfold.adb;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.core.AppCheck;

/** Fires when a payment-protection pause ends: ends the pause and brings the watcher back. */
public final class QuickPauseReceiver extends BroadcastReceiver {
    public static final int STABILITY = 0;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (AppCheck.isPaused(context)) return;
        AppCheck.resume(context);
        AppCheck.refresh(context, "pause ended", false);
    }
}
