// Stands in for Compose animation's default specs (the fade a transition gets when none is given).
package app.core;

public final class AnimationDefaults {
    public final RangeEffect fadeSpec = new RangeEffect(1.0f, 1500.0f, null);
}
