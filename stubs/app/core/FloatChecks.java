// Stands in for Compose's scroll-by tolerance: a delta of at most half a pixel counts as nothing.
package app.core;

public final class FloatChecks {
    public static boolean isNegligible(float delta) {
        return Math.abs(delta) <= 0.5f;
    }
}
