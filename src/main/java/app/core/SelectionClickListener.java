/*
 * Dialog click handler that turns a shared click counter into a recorded gesture. On each click it
 * compares the counter's current value against three configured thresholds, records SHAKE, FLICK
 * or NONE unless the counter equals the idle value, and then finishes the owner.
 */
package app.core;

import android.content.DialogInterface;

import java.util.concurrent.atomic.AtomicInteger;

public final class SelectionClickListener implements DialogInterface.OnClickListener {
    public final SelectionHolder owner;
    public final AtomicInteger clickCount;
    public final int idleCount;
    public final int shakeCount;
    public final int flickCount;

    public SelectionClickListener(SelectionHolder owner, AtomicInteger clickCount, int idleCount, int shakeCount, int flickCount) {
        this.owner = owner;
        this.clickCount = clickCount;
        this.idleCount = idleCount;
        this.shakeCount = shakeCount;
        this.flickCount = flickCount;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SelectionHolder owner = this.owner;
        GestureRecorder recorder = owner.recorder;
        AtomicInteger clicks = this.clickCount;
        // When the count equals idleCount nothing is recorded, and the shake check takes
        // precedence over flick if both thresholds are equal.
        if (clicks.get() != idleCount) {
            if (clicks.get() == shakeCount) {
                recorder.record(GestureType.SHAKE, true);
            } else if (clicks.get() == flickCount) {
                recorder.record(GestureType.FLICK, true);
            } else {
                recorder.record(GestureType.NONE, true);
            }
        }
        // Runs on every click path, including the idle one.
        owner.finish();
    }
}
