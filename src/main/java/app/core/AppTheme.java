package app.core;

/** The app's theme around its content. The stand-in UI draws no colours, so the content is shown as it is. */
public final class AppTheme {
    private AppTheme() {
    }

    /** theme: "system", "light" or "dark" (ThemeState.current()). */
    public static void wrap(Object theme, Object content, Composer composer, int changed) {
        composer.startRestartGroup(-1433251027);
        composer.startGroup(-1433251028, theme);
        Fn.call2(content, composer, 0);
        composer.endGroup();
        composer.endRestartGroup();
    }
}
