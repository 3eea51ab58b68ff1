// Compose stand-in: a text field's default slot value (obfuscated name).
package app.core;

public final class p26 {
    public static final p26 a = new p26();

    private p26() {}
}
