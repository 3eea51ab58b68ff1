// Stand-in for Google Mobile Ads' connection to the Play Store overlay service.
package app.core;

public final class OverlayConnection {
    public final Object service;

    public OverlayConnection(int kind, OverlayServiceClient service) {
        this.service = service;
    }
}
