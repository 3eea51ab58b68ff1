// Stand-in for Google Mobile Ads' Play Store overlay callback, bound to its overlay.
package app.core;

public final class OverlayCallback {
    public final LastMileOverlay overlay;

    public OverlayCallback(int kind, LastMileOverlay overlay) {
        this.overlay = overlay;
    }
}
