// Compose stand-in: Surface's modifier and tonal colour (obfuscated name).
package app.core;

public final class j23 {
    private j23() {}

    /** Modifier.surface(shape, colour, shadow): the view's background is the colour. */
    public static nq1 a(float shadowElevation, long color, nq1 modifier, ct2 shape) {
        return Modifier.of(modifier).with(Modifier.BACKGROUND, 0, 0, 0, 0, color);
    }

    /** surfaceColorAtElevation: the stand-in adds no tonal tint. */
    public static long b(long color, float tonalElevation, bz0 composer) {
        return color;
    }
}
