// Compose stand-in: the weight modifier of a Row or Column child (LayoutWeightElement).
package app.core;

public class WeightModifier extends Modifier {
    public WeightModifier(float weight, boolean fill) {
        super(null, WEIGHT, weight, fill ? 1 : 0, 0, 0, null);
    }
}
