// Stands in for Compose's DrawScope (drawRect/drawPath with their defaults masks).
package app.core;

public abstract class Drawing {
    /** Records what was drawn, in order. */
    public final java.util.ArrayList<Object[]> drawn = new java.util.ArrayList<>();

    public abstract long size();

    public long center() {
        long s = size();
        float w = Float.intBitsToFloat((int) (s >> 32)) / 2;
        float h = Float.intBitsToFloat((int) (s & 0xffffffffL)) / 2;
        return ((long) Float.floatToRawIntBits(w) << 32) | (Float.floatToRawIntBits(h) & 0xffffffffL);
    }

    /**
     * Only records color and size; defaults is ignored and nothing is drawn, unlike Compose.
     */
    public static void drawRect(Drawing scope, long color, long size, int defaults) {
        scope.drawn.add(new Object[] {"rect", color, size});
    }

    public static void drawPath(Drawing scope, ShapePath path, ColorFilterHolder brush, float alpha, DrawStyle style, int defaults) {
        scope.drawn.add(new Object[] {"path", path, brush, style});
    }
}
