// Compose stand-in: RectangleShape's holder (obfuscated name).
package app.core;

public final class xa1 {
    public static final CornerShape j = CornerShape.RECTANGLE;

    private xa1() {}
}
