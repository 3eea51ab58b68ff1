// Stand-in for Google Mobile Ads' Last Mile Delivery overlay event.
package app.core;

public final class OverlayEvent {
    public final String name;

    public OverlayEvent(String name) {
        this.name = name;
    }
}
