// Stands in for Compose's DrawScope as a Canvas body receives it under this name: CanvasScope with circles and its draw context.
package app.core;

public interface DrawScope extends CanvasScope {
    DrawContext getDrawContext();

    /** Draws a circle filled with brush (the stand-in records the brush; it draws nothing itself). */
    void drawCircle(xs2 brush, float radius, long center, float alpha);

    default long getSize() {
        return size();
    }

    /** drawRect(brush, ...) with defaults: bit 1 topLeft, bit 2 size, bit 3 alpha. */
    static void drawRect(DrawScope scope, xs2 brush, long topLeft, int defaults) {
        CanvasScope.drawRectDefault(scope, brush, topLeft, 0L, 0f, null, defaults);
    }

    static void drawRect(DrawScope scope, xs2 brush, long topLeft, long size, float alpha, Object style, int defaults) {
        CanvasScope.drawRectDefault(scope, brush, topLeft, size, alpha, style, defaults);
    }

    /** drawCircle(brush, radius, center, alpha, ...) with defaults: bit 1 radius, bit 2 center, bit 3 alpha. */
    static void drawCircle(DrawScope scope, xs2 brush, float radius, long center, int defaults) {
        long size = scope.size();
        float w = Float.intBitsToFloat((int) (size >> 32));
        float h = Float.intBitsToFloat((int) (size & 0xffffffffL));
        long middle = ((long) Float.floatToRawIntBits(w / 2) << 32) | (Float.floatToRawIntBits(h / 2) & 0xffffffffL);
        scope.drawCircle(brush, (defaults & 2) != 0 ? Math.min(w, h) / 2 : radius, (defaults & 4) != 0 ? middle : center,
                1f);
    }
}
