package app.core;

import android.os.Handler;
import android.os.SystemClock;

/**
 * The coach card's tick: updates the card, and comes back every half second while the coach
 * deadline lies ahead, so the card follows Wireless debugging and the pairing as they change.
 */
public final class CoachCallback implements Runnable {
    public final int kind;
    public final LastMileOverlay overlay;

    public CoachCallback(int kind, LastMileOverlay overlay) {
        this.kind = kind;
        this.overlay = overlay;
    }

    @Override
    public void run() {
        Handler handler = (Handler) overlay.handler;
        handler.removeCallbacks(this);
        overlay.updateCoach();
        if (LastMileOverlay.coachDeadline > SystemClock.elapsedRealtime()) {
            handler.postDelayed(this, 500L);
        }
    }
}
