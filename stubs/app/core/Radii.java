// Stands in for Compose's CornerRadius (x and y packed as float bits).
package app.core;

public final class Radii {
    private Radii() {}

    public static float x(long radius) {
        return Float.intBitsToFloat((int) (radius >> 32));
    }

    public static float y(long radius) {
        return Float.intBitsToFloat((int) (radius & 0xffffffffL));
    }

    /** The radius shrunk by inset on both axes, not below 0. */
    public static long inset(float inset, long radius) {
        float x = Math.max(0f, x(radius) - inset);
        float y = Math.max(0f, y(radius) - inset);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
