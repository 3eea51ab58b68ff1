// Stands in for a draw block of Compose's border modifier (what onDrawWithContent draws).
package app.core;

/**
 * Only holds the border's draw settings; unlike Compose's block, it draws nothing.
 */
public final class RoundDraw {
    public final boolean fill;
    public final ColorFilterHolder brush;
    public final long cornerRadius;
    public final float halfInset;
    public final float inset;
    public final long topLeft;
    public final long insetSize;
    public final StrokeStyle stroke;

    public RoundDraw(boolean fill, ColorFilterHolder brush, long cornerRadius, float halfInset, float inset, long topLeft, long insetSize, StrokeStyle stroke) {
        this.fill = fill;
        this.brush = brush;
        this.cornerRadius = cornerRadius;
        this.halfInset = halfInset;
        this.inset = inset;
        this.topLeft = topLeft;
        this.insetSize = insetSize;
        this.stroke = stroke;
    }
}
