// Stands in for Compose's DrawContext.
package app.core;

public final class DrawContext {
    public final Frame frame;
    public final DrawTransform transform;

    public DrawContext(Frame frame, DrawTransform transform) {
        this.frame = frame;
        this.transform = transform;
    }

    public long getSize() {
        return frame.size;
    }

    public void setSize(long size) {
        frame.size = size;
    }

    public CanvasBase getCanvas() {
        return frame.canvas;
    }
}
