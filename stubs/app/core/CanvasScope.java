// Compose stand-in: DrawScope as a Canvas body receives it: its size (width and height float bits packed in a long) and drawRect.
package app.core;

public interface CanvasScope {
    long size();

    /** Draws a rectangle filled with brush (the stand-in records the brush; it draws nothing itself). */
    void drawRect(xs2 brush, long topLeft, long size, float alpha);

    /** Draws an arc of an oval inside the box at topLeft of size (not through the centre). */
    void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, DrawStyle style);

    void drawLine(long color, long start, long end, float strokeWidth);

    /** drawRect(brush, topLeft, size, alpha, style, ...) with defaults: bit 1 topLeft, bit 2 size, bit 3 alpha. */
    static void drawRectDefault(CanvasScope scope, xs2 brush, long topLeft, long size, float alpha, Object style, int defaults) {
        scope.drawRect(brush, (defaults & 2) != 0 ? 0L : topLeft, (defaults & 4) != 0 ? scope.size() : size,
                (defaults & 8) != 0 ? 1f : alpha);
    }
}
