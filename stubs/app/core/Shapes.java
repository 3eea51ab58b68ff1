// Compose stand-in: RectangleShape, CircleShape and RoundedCornerShape.
package app.core;

public final class Shapes {
    public static final CornerShape rectangle = CornerShape.RECTANGLE;
    public static final CornerShape CIRCLE = CornerShape.CIRCLE;

    private Shapes() {}

    public static CornerShape rounded(float radiusDp) {
        return new CornerShape(radiusDp);
    }

    public static CornerShape pill() {
        return CornerShape.CIRCLE;
    }
}
