// Compose stand-in: AlertDialog and navigationBarsPadding.
package app.core;

public final class Scaffolding {
    private Scaffolding() {}

    public static void alertDialog(Object onDismissRequest, Object confirmButton, Object modifier, Object dismissButton,
                                   Object title, Object text, Object shape, long containerColor, long iconColor,
                                   long titleColor, long textColor, float tonalElevation, Object properties,
                                   Composer composer, int changed, int changed1, int defaults) {
        // Ignores onDismissRequest, shape and colours, unlike Material3.
        ComposeWidgets.alertDialog(composer, confirmButton, dismissButton, title, text);
    }

    public static Modifier navigationBarsPadding(Object modifier) {
        // No inset padding here, unlike Compose.
        return Modifier.of(modifier);
    }
}
