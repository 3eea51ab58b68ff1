// Compose stand-in: the Material3 Text composable (obfuscated name).
package app.core;

public final class a83 {
    private a83() {}

    public static void b(String text, nq1 modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
                         Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
                         r83 style, bz0 composer, int changed, int changed1, int defaults) {
        ComposeWidgets.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, style, composer, defaults);
    }
}
