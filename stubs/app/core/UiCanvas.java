// Stands in for Compose's Rect (left, top, right, bottom).
package app.core;

public class UiCanvas {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public UiCanvas(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
