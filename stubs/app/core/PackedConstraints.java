// Compose stand-in: Constraints boxed in a long: min/max width and height, 16 bits each (0xFFFF: unbounded).
package app.core;

public final class PackedConstraints {
    static final int INFINITY = Integer.MAX_VALUE;
    private static final long UNBOUNDED = 0xFFFF;

    public final long value;

    public PackedConstraints(long value) {
        this.value = value;
    }

    static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return part(minWidth) | part(maxWidth) << 16 | part(minHeight) << 32 | part(maxHeight) << 48;
    }

    private static long part(int v) {
        // Here 65535 and up become unbounded; Compose's Constraints uses wider fields for larger
        // sizes.
        return v == INFINITY || v >= UNBOUNDED ? UNBOUNDED : Math.max(v, 0);
    }

    private static int unpack(long value, int shift) {
        long v = (value >>> shift) & 0xFFFF;
        return v == UNBOUNDED ? INFINITY : (int) v;
    }

    public static int maxWidth(long value) {
        return unpack(value, 16);
    }

    public static int maxHeight(long value) {
        return unpack(value, 48);
    }
}
