// Compose stand-in: background, scroll and rememberScrollState (obfuscated name).
package app.core;

public final class lv {
    /** The cached ArrowBack icon. */
    public static b61 E;

    private lv() {}

    /** background(color, shape) */
    public static nq1 i(nq1 modifier, long color, Object shape) {
        return Modifier.of(modifier).with(Modifier.BACKGROUND, 0, 0, 0, 0, color);
    }

    /** background(brush) */
    public static nq1 h(nq1 modifier, xs2 brush) {
        return Modifier.of(modifier).with(Modifier.BACKGROUND, 0, 0, 0, 0, brush.color());
    }

    /** verticalScroll / horizontalScroll: accepted, the host view is not scrolled. */
    public static nq1 D(nq1 modifier, Object state, boolean vertical) {
        return modifier;
    }

    /** rememberScrollState(): the scroll offset. */
    public static m52 C(bz0 composer) {
        return Layouts.rememberScrollState(composer);
    }
}
