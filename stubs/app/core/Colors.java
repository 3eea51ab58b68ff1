// Compose stand-in: Color values packed in a long (Compose's Color), with their constants.
package app.core;

public final class Colors {
    public static final long UNSPECIFIED = 16L;
    public static final long unspecified = UNSPECIFIED;
    public static final long black = fromArgb(0xFF000000L);
    public static final long BLACK = black;
    public static final long WHITE = fromArgb(0xFFFFFFFFL);
    public static final long TRANSPARENT = 0L;
    public static final long fill = black;

    private Colors() {}

    /** Color(argb): an sRGB colour keeps its ARGB in the high 32 bits. */
    public static long fromArgb(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    /** Color.copy(alpha). */
    static long withAlpha(float alpha, long color) {
        int argb = toArgb(color);
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255);
        return fromArgb(((long) a << 24) | (argb & 0xFFFFFF));
    }
}
