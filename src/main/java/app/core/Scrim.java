package app.core;

/** Rectangles filled around (or along the edges of) a target rect, for the tutorial overlay's dim and highlight. */
final class Scrim {
    private Scrim() {}

    static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    static void fill(CanvasScope scope, xs2 brush, float left, float top, float right, float bottom) {
        if (right > left && bottom > top) {
            scope.drawRect(brush, pack(left, top), pack(right - left, bottom - top), 1f);
        }
    }

    /** Fills the canvas except the hole: four bands above, below, left and right of it. */
    static void around(CanvasScope scope, xs2 brush, float left, float top, float right, float bottom) {
        float width = Float.intBitsToFloat((int) (scope.size() >> 32));
        float height = Float.intBitsToFloat((int) (scope.size() & 0xffffffffL));
        fill(scope, brush, 0f, 0f, width, Math.max(top, 0f));
        fill(scope, brush, 0f, Math.min(bottom, height), width, height);
        fill(scope, brush, 0f, top, Math.max(left, 0f), bottom);
        fill(scope, brush, Math.min(right, width), top, width, bottom);
    }
}
