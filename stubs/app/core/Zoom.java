// Stands in for Compose's Color helpers used by the border draw (copy with alpha, Unspecified).
package app.core;

public final class Zoom {
    /** Color.Unspecified. */
    public static final long NONE = 16L;

    private Zoom() {}

    /** Color.copy(alpha): the colour with its alpha scaled by the given factor. */
    public static long scaled(float alpha, long color) {
        int argb = (int) (color >>> 32);
        int a = Math.round(((argb >>> 24) & 0xff) * Math.max(0f, Math.min(1f, alpha)));
        return ((long) ((a << 24) | (argb & 0xffffff)) << 32);
    }
}
