// Compose stand-in: columnMeasurePolicy (obfuscated name).
package app.core;

public final class py {
    private py() {}

    public static ry a(Object verticalArrangement, Object horizontalAlignment, bz0 composer, int changed) {
        return MeasurePolicy.column(verticalArrangement, horizontalAlignment);
    }
}
