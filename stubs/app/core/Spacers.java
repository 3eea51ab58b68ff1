// Compose stand-in: the Spacer composable.
package app.core;

public final class Spacers {
    private Spacers() {}

    public static void spacer(Composer composer, Object modifier) {
        ComposeWidgets.spacer(composer, modifier);
    }
}
