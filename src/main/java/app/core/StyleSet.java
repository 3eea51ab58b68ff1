/*
 * Bundles a ThemeStore built from the given ThemeContext with references to the shared Easing
 * constants, so callers get theme data and standard curves from one object.
 */
package app.core;

public final class StyleSet {
    public final ThemeStore themeStore;
    public final Easing easeIn;
    public final Easing easeOut;
    public final Easing easeInOut;
    public final Easing linear;
    public final Easing fastOutSlowIn;
    public final Easing decelerate;
    public final Easing accelerate;

    public StyleSet(ThemeContext themeContext) {
        this.themeStore = new ThemeStore(themeContext);
        // These fields only reference shared constants; no per-instance curves are built.
        this.easeIn = Easing.EASE_IN;
        this.easeOut = Easing.EASE_OUT;
        this.easeInOut = Easing.EASE_IN_OUT;
        this.linear = Easing.LINEAR;
        this.fastOutSlowIn = Easing.FAST_OUT_SLOW_IN;
        this.decelerate = Easing.DECELERATE;
        this.accelerate = Easing.ACCELERATE;
    }
}
