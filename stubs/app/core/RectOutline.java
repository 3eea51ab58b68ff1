// Stands in for Compose's Outline.Rectangle.
package app.core;

public class RectOutline extends ShapeOutline {
    public final UiCanvas rect;

    public RectOutline(UiCanvas rect) {
        this.rect = rect;
    }
}
