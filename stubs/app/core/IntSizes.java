// Stands in for Compose's IntSize.toSize.
package app.core;

public final class IntSizes {
    private IntSizes() {}

    public static long toSize(long intSize) {
        float w = (int) (intSize >> 32);
        float h = (int) (intSize & 0xffffffffL);
        return ((long) Float.floatToRawIntBits(w) << 32) | (Float.floatToRawIntBits(h) & 0xffffffffL);
    }
}
