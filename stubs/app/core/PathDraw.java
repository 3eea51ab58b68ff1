// Stands in for a draw block of Compose's border modifier (what onDrawWithContent draws).
package app.core;

public final class PathDraw {
    public final ColorFilterHolder brush;
    public final long offset;
    public final long size;
    public final DrawStyle style;

    public PathDraw(ColorFilterHolder brush, long offset, long size, DrawStyle style) {
        this.brush = brush;
        this.offset = offset;
        this.size = size;
        this.style = style;
    }
}
