// Stands in for Compose animation's spring() (the last argument is the defaults mask).
package app.core;

public final class Animations {
    private Animations() {}

    public static RangeEffect spring(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        return new RangeEffect((defaults & 1) != 0 ? 1.0f : dampingRatio, (defaults & 2) != 0 ? 1500.0f : stiffness,
                (defaults & 4) != 0 ? null : visibilityThreshold);
    }
}
