// Stands in for androidx.core's WindowInsetsAnimationCompat.Callback, with the method names InsetsAnimationCallback overrides.
package app.core;

import java.util.List;

public abstract class AnimationCallbackBase {
    protected AnimationCallbackBase(int dispatchMode, int flags) {
    }

    public abstract BoundsHolder onPrepare(AnimationHandle animation, BoundsHolder bounds);

    public abstract void onStart(AnimationHandle animation);

    public abstract void onEnd(AnimationHandle animation);

    public abstract InsetsCompat onProgress(InsetsCompat insets, List runningAnimations);
}
