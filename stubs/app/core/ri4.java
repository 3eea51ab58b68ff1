// Stands in for kotlin.ranges.RangesKt (until) under an obfuscated name.
package app.core;

public final class ri4 {
    /** The range from start up to end, end left out. */
    public static s91 H(int start, int end) {
        return new s91(start, end - 1);
    }

    public static void L(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        }
    }

    /** coerceIn(value, min, max) */
    public static float k(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : Math.min(value, max);
    }

    /** Modifier.onSizeChanged { } (the layout stand-in keeps the block). */
    public static nq1 z(nq1 modifier, xx0 onSizeChanged) {
        return Modifier.of(modifier).with(Modifier.OTHER, 0, 0, 0, 0, onSizeChanged);
    }

    public static void O(int start, int end, int size) {
        MathClamp.checkPositionIndexes(start, end, size);
    }
}
