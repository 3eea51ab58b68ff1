// Compose stand-in: RectangleShape, CircleShape and RoundedCornerShape.
package app.core;

public final class Shapes {
    public static final CornerShape rectangle = CornerShape.RECTANGLE;
    public static final CornerShape CIRCLE = CornerShape.CIRCLE;

    private Shapes() {}

    public static CornerShape rounded(float radiusDp) {
        return new CornerShape(radiusDp);
    }

    /** RoundRect.isSimple: all four corners have the same radius. */
    public static boolean isSimple(RoundRectSpec roundRect) {
        return roundRect.simple();
    }

    public static CornerShape pill() {
        return CornerShape.CIRCLE;
    }
}
