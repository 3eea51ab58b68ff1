// Stands in for Compose animation's AnimationVector.
package app.core;

public final class AnimVector {
    public final float[] values;

    public AnimVector(float... values) {
        this.values = values;
    }
}
