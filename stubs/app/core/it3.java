// Compose stand-in: materializeModifier (obfuscated name).
package app.core;

public final class it3 {
    private it3() {}

    public static nq1 y(bz0 composer, nq1 modifier) {
        return modifier;
    }
}
