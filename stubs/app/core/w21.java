// Compose stand-in: the structural-equality mutation policy's holder (obfuscated name).
package app.core;

public final class w21 {
    public static final rx2 V = java.util.Objects::equals;

    private w21() {}
}
