// Stands in for kotlin.math.MathKt.roundToInt.
package app.core;

public final class OnNav {
    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
