// Stands in for Compose animation's VectorizedSpringSpec.
package app.core;

public final class RangeAnimation implements Effect {
    public final float dampingRatio;
    public final float stiffness;
    public final AnimVector visibilityThreshold;

    public RangeAnimation(float dampingRatio, float stiffness, AnimVector visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }
}
