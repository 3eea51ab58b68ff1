// Compose stand-in: stringResource (obfuscated name).
package app.core;

public final class jx3 {
    private jx3() {}

    public static String z(int id, bz0 composer) {
        return ComposeWidgets.string(composer, id);
    }
}
