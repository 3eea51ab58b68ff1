// Compose stand-in: Color, a boxed packed colour (obfuscated name), with its constants.
package app.core;

public final class zx {
    /** Color.Black */
    public static final long b = Colors.BLACK;
    /** Color.White */
    public static final long c = Colors.WHITE;
    /** Color.Transparent */
    public static final long f = Colors.TRANSPARENT;

    public final long a;

    public zx(long value) {
        this.a = value;
    }

    /** Color.copy(alpha). */
    public static long b(float alpha, long color) {
        return Colors.withAlpha(alpha, color);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof zx && ((zx) o).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
