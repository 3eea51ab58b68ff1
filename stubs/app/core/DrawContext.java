// Stands in for Compose's DrawContext.
package app.core;

public final class DrawContext {
    public final Frame frame;
    public final DrawTransform transform;
    /** transform, under the name WaveCanvasDrawer reads it by. */
    public final DrawTransform transformer;

    public DrawContext(Frame frame, DrawTransform transform) {
        this.frame = frame;
        this.transform = transform;
        this.transformer = transform;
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

    /** The size, kept by a transform block to put back afterwards (withTransform's getSize). */
    public long save() {
        return getSize();
    }

    /** Puts back the size a transform block kept (withTransform's setSize). */
    public void restore(long size) {
        setSize(size);
    }

    /** getCanvas, under the name WaveCanvasDrawer calls it by. */
    public CanvasBase getLayer() {
        return getCanvas();
    }
}
