// Compose stand-in: ColumnScope.weight(1f).
package app.core;

public final class ColumnWeights {
    private ColumnWeights() {}

    public static WeightModifier fill() {
        return new WeightModifier(1f, true);
    }
}
