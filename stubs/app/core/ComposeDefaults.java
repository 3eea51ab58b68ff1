// Stands in for Compose animation's fadeIn() and fadeOut() (the last argument is the defaults mask).
package app.core;

public final class ComposeDefaults {
    public static final AnimationDefaults DEFAULTS = new AnimationDefaults();

    private ComposeDefaults() {}

    public static EnterEffect defaultEnter(Object animationSpec, int defaults) {
        Object spec = (defaults & 1) != 0 ? DEFAULTS.fadeSpec : animationSpec;
        return new EnterEffect(new TransitionParts(spec, null, null, null, 14));
    }

    public static ExitEffect defaultExit(Object animationSpec, int defaults) {
        Object spec = (defaults & 1) != 0 ? DEFAULTS.fadeSpec : animationSpec;
        return new ExitEffect(new TransitionParts(spec, null, null, null, 14));
    }
}
