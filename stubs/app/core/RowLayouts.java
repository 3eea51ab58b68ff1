// Compose stand-in: rowMeasurePolicy.
package app.core;

public final class RowLayouts {
    private RowLayouts() {}

    /**
     * Ignores the composer and remembers nothing, unlike Compose's rowMeasurePolicy.
     */
    public static RowPolicy measurePolicy(Object horizontalArrangement, Object verticalAlignment, Composer composer, int changed) {
        return MeasurePolicy.row(horizontalArrangement, verticalAlignment);
    }
}
