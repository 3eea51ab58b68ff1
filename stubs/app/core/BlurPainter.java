// Stands in for Compose's BorderModifierNode (width, brush, shape, cache).
package app.core;

public final class BlurPainter {
    /** Shape.createOutline. */
    public interface OutlineShape {
        ShapeOutline createOutline(long size, Direction direction, DensityInfo density);
    }

    public final float width;
    public final ColorFilterHolder colorFilter;
    public final OutlineShape shape;
    public BlurCache cache;

    public BlurPainter(float width, ColorFilterHolder colorFilter, OutlineShape shape) {
        this.width = width;
        this.colorFilter = colorFilter;
        this.shape = shape;
    }
}
