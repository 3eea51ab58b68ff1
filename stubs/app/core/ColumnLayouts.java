// Compose stand-in: columnMeasurePolicy.
package app.core;

public final class ColumnLayouts {
    private ColumnLayouts() {}

    /**
     * Ignores composer and changed; Compose remembers this policy.
     */
    public static MeasurePolicy columnMeasurePolicy(Object verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        return MeasurePolicy.column(verticalArrangement, horizontalAlignment);
    }

    public static ColumnPolicy measurePolicy(Object verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        return MeasurePolicy.column(verticalArrangement, horizontalAlignment);
    }
}
