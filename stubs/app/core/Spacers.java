// Compose stand-in: the Spacer composable.
package app.core;

public final class Spacers {
    private Spacers() {}

    public static void spacer(SlotComposer composer, Object modifier) {
        ComposeWidgets.spacer(composer, modifier);
    }

    /** Color(argb) */
    public static long color(long argb) {
        return Colors.fromArgb(argb);
    }
}
