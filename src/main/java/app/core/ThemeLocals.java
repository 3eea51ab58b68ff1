package app.core;

/** The composition local that gives the screens the app's palette (ThemeColors). */
public final class ThemeLocals {
    private ThemeLocals() {
    }

    public static final sz2 localColors = new sz2((wx0) () -> ThemeColors.DARK);
}
