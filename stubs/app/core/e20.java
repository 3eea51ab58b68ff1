// Compose stand-in: ComposeUiNode (obfuscated name); only its companion is touched.
package app.core;

public final class e20 {
    public static final e20 c = new e20();

    private e20() {}
}
