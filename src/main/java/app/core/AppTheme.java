package app.core;

/**
 * The app's theme around its content: the screens' palette (ThemeLocals.localColors) takes the
 * chosen theme's accent as its primary colour.
 */
public final class AppTheme {
    private AppTheme() {
    }

    /** theme: the chosen theme's id, or "system" for none (ThemeState.current()). */
    public static void wrap(Object theme, Object content, Composer composer, int changed) {
        composer.startRestartGroup(-1433251027);
        composer.startGroup(-1433251028, null);
        composer.provide(ThemeLocals.localColors, colorsFor(theme), () -> Fn.call2(content, composer, 0));
        composer.endGroup();
        composer.endRestartGroup();
    }

    /** The dark glass palette with the theme's accent (UiHelpers.accentColorFor) as primary. */
    static ThemeColors colorsFor(Object theme) {
        for (Object entry : PaletteRegistry.getThemes()) {
            if (((EffectInfo) entry).id.equals(theme)) {
                long accent = Colors.toArgb(UiHelpers.accentColorFor((EffectInfo) entry)) & 0xFFFFFFFFL;
                return new ThemeColors(0xFF07070CL, 0xFFF4F4F7L, 0xFFA9A9B8L, accent, 0xFF4FD1FFL, 0x33FFFFFFL, 0x1AFFFFFFL);
            }
        }
        return ThemeColors.DARK;
    }
}
