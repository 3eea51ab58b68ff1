// Compose stand-in: Box's measure policy.
package app.core;

public final class BoxKt {
    private BoxKt() {}

    public static MeasurePolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return MeasurePolicy.box(alignment);
    }
}
