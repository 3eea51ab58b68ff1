// Compose stand-in: LayoutModifierNode: a node that measures its content.
package app.core;

public interface MeasuringNode {
    MeasureOutcome measure(MeasuringScope scope, MeasurableItem measurable, long constraints);
}
