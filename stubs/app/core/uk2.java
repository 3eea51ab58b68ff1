// Compose stand-in: CircleShape and RoundedCornerShape (obfuscated name).
package app.core;

public final class uk2 {
    public static final CornerShape a = CornerShape.CIRCLE;

    private uk2() {}

    public static CornerShape b(int radiusDp) {
        return new CornerShape(radiusDp);
    }
}
