// Compose stand-in: stringResource.
package app.core;

public final class StringResources {
    private StringResources() {}

    public static String get(int id, Composer composer) {
        return ComposeWidgets.string(composer, id);
    }
}
