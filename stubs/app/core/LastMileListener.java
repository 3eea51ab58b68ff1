// Stand-in for Google Mobile Ads' Last Mile Delivery overlay listener: told of overlay events.
package app.core;

public interface LastMileListener {
    void onEvent(OverlayEvent event);
}
