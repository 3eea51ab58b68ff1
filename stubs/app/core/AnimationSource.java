// Stands in for Compose animation's Slide (offset function and spec).
package app.core;

public final class AnimationSource {
    public final AnimationHolder slideOffset;
    public final Object animationSpec;

    public AnimationSource(AnimationHolder slideOffset, Object animationSpec) {
        this.slideOffset = slideOffset;
        this.animationSpec = animationSpec;
    }
}
