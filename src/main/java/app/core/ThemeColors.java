package app.core;

/**
 * The app's palette as the screens read it from the LocalColors composition local (ARGB colours
 * packed the way Compose packs a Color). Some screens name the same colour twice.
 */
public final class ThemeColors {
    /** The palette of the app's dark glass look; the screens get it unless a theme provides another. */
    public static final ThemeColors DARK = new ThemeColors(0xFF07070CL, 0xFFF4F4F7L, 0xFFA9A9B8L, 0xFF6D5BFFL,
            0xFF4FD1FFL, 0x33FFFFFFL, 0x1AFFFFFFL);

    public final long background;
    public final long textPrimary;
    public final long textSecondary;
    public final long primary;
    public final long secondary;
    public final long border;
    public final long cardBackground;
    public final long mutedText;
    public final long secondaryText;
    public final long hintColor;
    public final long titleColor;
    public final long bodyColor;

    public ThemeColors(long background, long textPrimary, long textSecondary, long primary, long secondary,
            long border, long cardBackground) {
        this.background = Colors.fromArgb(background);
        this.textPrimary = Colors.fromArgb(textPrimary);
        this.textSecondary = Colors.fromArgb(textSecondary);
        this.primary = Colors.fromArgb(primary);
        this.secondary = Colors.fromArgb(secondary);
        this.border = Colors.fromArgb(border);
        this.cardBackground = Colors.fromArgb(cardBackground);
        this.mutedText = this.textSecondary;
        this.secondaryText = this.textSecondary;
        this.hintColor = this.textSecondary;
        this.titleColor = this.textPrimary;
        this.bodyColor = this.textSecondary;
    }
}
