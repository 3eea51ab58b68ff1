// Compose stand-in: the Material3 Text composable (text, label), and a blank-string check.
package app.core;

public final class Texts {
    private Texts() {}

    public static void text(String text, Object modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
                            Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
                            Object style, SlotComposer composer, int changed, int changed1, int defaults) {
        ComposeWidgets.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, style, composer, defaults);
    }

    public static void label(String text, Object modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
                             Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
                             Object style, Composer composer, int changed, int changed1, int defaults) {
        ComposeWidgets.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, style, composer, defaults);
    }

    public static boolean isBlank(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) return false;
        }
        return true;
    }
}
