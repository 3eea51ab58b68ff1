// Compose stand-in: the weight modifier (obfuscated name of WeightModifier).
package app.core;

public final class ue1 extends WeightModifier {
    public ue1(float weight, boolean fill) {
        super(weight, fill);
    }
}
