// Stand-in for Google Mobile Ads' task that sends an event to the ad's web view.
package app.core;

import java.util.HashMap;

public final class EventTask implements Runnable {
    private final LastMileOverlay overlay;
    private final String event;
    private final HashMap<String, String> data;

    public EventTask(LastMileOverlay overlay, String event, HashMap<String, String> data, int kind) {
        this.overlay = overlay;
        this.event = event;
        this.data = data;
    }

    @Override
    public void run() {
        if (overlay.windowManager instanceof AdWebView) {
            ((AdWebView) overlay.windowManager).sendEvent(event, data);
        }
    }
}
