// Compose animation-core stand-in: Animatable (a float value with optional bounds, its state kept in internalState).
package app.core;

public class AnimatedValue {
    public final AnimState internalState;
    public final Float lowerBound;
    public final Float upperBound;

    public AnimatedValue(float initial, Float lowerBound, Float upperBound) {
        this.internalState = new AnimState(initial);
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    /** The value held within the bounds. */
    public static Object clamp(AnimatedValue animatable, Object value) {
        float v = ((Number) value).floatValue();
        if (animatable.lowerBound != null && v < animatable.lowerBound) return animatable.lowerBound;
        if (animatable.upperBound != null && v > animatable.upperBound) return animatable.upperBound;
        return value;
    }
}
