// Compose stand-in: Updater.set / Updater.init (obfuscated name).
package app.core;

public final class ka0 {
    private ka0() {}

    public static void L(ze setter, bz0 composer, Object value) {
        NodeSetter.set(setter, composer, value);
    }

    public static void I(bz0 composer, q9 init) {
        // The stand-in's nodes need no init callback.
    }
}
