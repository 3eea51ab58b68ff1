/*
 * Layout node whose measure step is supplied as a three-argument function stored in measureBlock.
 */
package app.core;

import kotlin.jvm.functions.Function3;

public final class LayoutModifierImpl extends NodeBase implements MeasuringNode {

    public Function3 measureBlock;

    @Override
    public final MeasureOutcome measure(MeasuringScope receiver, MeasurableItem measurable, long constraints) {
        Function3 block = measureBlock;
        // The raw constraints long is boxed into PackedConstraints. measureBlock must be set
        // beforehand and must return a MeasureOutcome.
        Object result = block.invoke(receiver, measurable, new PackedConstraints(constraints));
        return (MeasureOutcome) result;
    }

    @Override
    public final String toString() {
        return "LayoutModifierImpl(measureBlock=" + measureBlock + ")";
    }
}
