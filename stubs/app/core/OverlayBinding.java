// Stand-in for Google Mobile Ads' overlay binding halves, bound to their overlay.
package app.core;

public final class OverlayBinding {
    public final LastMileOverlay overlay;
    public final boolean first;

    public OverlayBinding(LastMileOverlay overlay, boolean first) {
        this.overlay = overlay;
        this.first = first;
    }
}
