package app.core;

/**
 * Coach card tasks by kind. Kind 1: hides the card (after the "paired" message has shown).
 */
public final class CoachRunnable implements Runnable {
    public final LastMileOverlay overlay;
    public final int kind;

    public CoachRunnable(LastMileOverlay overlay, int kind) {
        this.overlay = overlay;
        this.kind = kind;
    }

    @Override
    public void run() {
        overlay.hideCoach();
    }
}
