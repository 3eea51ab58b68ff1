// Compose stand-in: holder of Composer.Empty.
package app.core;

public final class RememberMarkers {
    public static final EmptyMarker EMPTY = x77.INSTANCE;

    private RememberMarkers() {}
}
