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

    public static void O(int start, int end, int size) {
        MathClamp.checkPositionIndexes(start, end, size);
    }
}
