// Stand-in for Google Mobile Ads' posted overlay task: hands an event to the overlay on the main thread.
package app.core;

public final class PostedTask implements Runnable {
    private final LastMileOverlay overlay;
    private final OverlayEvent event;

    public PostedTask(int kind, LastMileOverlay overlay, OverlayEvent event, boolean flag) {
        this.overlay = overlay;
        this.event = event;
    }

    @Override
    public void run() {
        overlay.dispatch(event);
    }
}
