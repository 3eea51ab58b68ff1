// Compose stand-in: AlertDialog and the system-bar paddings (obfuscated name).
package app.core;

public final class to3 {
    private to3() {}

    /** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, colours, elevation, properties). */
    public static void a(wx0 onDismissRequest, Object confirmButton, nq1 modifier, Object dismissButton, Object title,
                         Object text, Object shape, long containerColor, long iconColor, long titleColor, long textColor,
                         float tonalElevation, Object properties, bz0 composer, int changed, int changed1, int defaults) {
        ComposeWidgets.alertDialog(composer, confirmButton, dismissButton, title, text);
    }

    /** statusBarsPadding(): the host view is laid out inside the system bars already. */
    public static nq1 a0(nq1 modifier) {
        return modifier;
    }

    /** navigationBarsPadding() */
    public static nq1 M(nq1 modifier) {
        return modifier;
    }
}
