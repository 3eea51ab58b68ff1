// Compose stand-in: Measurable, a child measured under constraints.
package app.core;

public interface MeasurableChild {
    PlacedItem measure(PackedConstraints constraints);
}
