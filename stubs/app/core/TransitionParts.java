// Stands in for Compose animation's TransitionData (fade, slide, size change, scale; the last argument is the defaults mask).
package app.core;

public final class TransitionParts {
    public final Object fade;
    public final AnimationSource slide;
    public final Object changeSize;
    public final Object scale;

    public TransitionParts(Object fade, AnimationSource slide, Object changeSize, Object scale, int defaults) {
        this.fade = fade;
        this.slide = slide;
        this.changeSize = changeSize;
        this.scale = scale;
    }

    /** The parts of both, this one's first. */
    TransitionParts plus(TransitionParts other) {
        return new TransitionParts(fade != null ? fade : other.fade, slide != null ? slide : other.slide,
                changeSize != null ? changeSize : other.changeSize, scale != null ? scale : other.scale, 0);
    }
}
