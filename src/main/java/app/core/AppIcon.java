package app.core;

/** One tile of the home-screen mock: its gradient, the glyph kind WallpaperRenderer draws, and its label. */
public final class AppIcon {
    public final int startColor;
    public final int endColor;
    public final int kind;
    public final String label;

    public AppIcon(int startColor, int endColor, int kind, String label) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.kind = kind;
        this.label = label;
    }
}
