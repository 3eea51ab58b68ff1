// Compose stand-in: RoundedCornerShape.
package app.core;

public final class RoundedShapes {
    private RoundedShapes() {}

    public static CornerShape of(int radiusDp) {
        return new CornerShape(radiusDp);
    }
}
