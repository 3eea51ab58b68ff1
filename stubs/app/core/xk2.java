// Compose stand-in: rowMeasurePolicy (obfuscated name).
package app.core;

public final class xk2 {
    private xk2() {}

    public static yk2 a(Object horizontalArrangement, Object verticalAlignment, bz0 composer, int changed) {
        return MeasurePolicy.row(horizontalArrangement, verticalAlignment);
    }
}
