// Stands in for Compose's CanvasDrawScope kept for drawing into an offscreen image.
package app.core;

public final class Holder extends Drawing {
    public final Frame frame = new Frame();
    public final DrawContext context = new DrawContext(frame, new DrawTransform() {
        @Override
        public void translate(float x, float y) {
        }

        @Override
        public void scale(float x, float y, long pivot) {
        }

        @Override
        public void rotate(float degrees, long pivot) {
        }
    });

    @Override
    public long size() {
        return frame.size;
    }
}
