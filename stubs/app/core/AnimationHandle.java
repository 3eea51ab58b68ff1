// Stands in for androidx.core's WindowInsetsAnimationCompat (its impl holds the platform animation).
package app.core;

public final class AnimationHandle {
    public Impl impl;

    public static final class Impl {
        public Object animation;
    }
}
