// Compose stand-in: background, scroll, rememberScrollState, materializeModifier and LazyColumn.
package app.core;

public final class Layouts {
    private Layouts() {}

    public static Modifier background(Object modifier, long color, Object shape) {
        return Modifier.of(modifier).with(Modifier.BACKGROUND, 0, 0, 0, 0, color);
    }

    /** verticalScroll: accepted, the host view is not scrolled. */
    public static Modifier verticalScroll(Object modifier, Object state, boolean enabled) {
        return Modifier.of(modifier);
    }

    /** rememberScrollState(): the scroll offset. */
    public static m52 rememberScrollState(Object composer) {
        Composer c = (Composer) composer;
        Object state = c.rememberedValue();
        if (!(state instanceof m52)) {
            state = new m52(0);
            c.updateRememberedValue(state);
        }
        return (m52) state;
    }

    public static Modifier rememberMeasure(Composer composer, Object modifier) {
        return Modifier.of(modifier);
    }

    /** LazyColumn(modifier, state, contentPadding, reverseLayout..., userScrollEnabled, ..., content) */
    public static void lazyColumn(Object modifier, Object state, Object contentPadding, Object arrangement, Object alignment,
                                  Object flingBehavior, boolean userScrollEnabled, Object overscroll, Object content,
                                  Composer composer, int changed) {
        // Passes on only modifier and content; the state, padding, arrangement and scroll
        // arguments are dropped, though Compose's LazyColumn honors them.
        ComposeWidgets.lazyColumn(composer, modifier, content);
    }
}
