// Stands in for Compose's Outline.Generic.
package app.core;

public final class PathOutline extends ShapeOutline {
    public final ShapePath path;

    public PathOutline(ShapePath path) {
        this.path = path;
    }
}
