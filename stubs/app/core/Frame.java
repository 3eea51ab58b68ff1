// Stands in for Compose's CanvasDrawScope.DrawParams.
package app.core;

public final class Frame {
    public DensityInfo density;
    public Direction layoutDirection;
    public CanvasBase canvas;
    public long size;
}
