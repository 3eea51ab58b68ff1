// Compose stand-in: Updater.set / Updater.init, and the Image composable.
package app.core;

public final class ComposeUtils {
    private ComposeUtils() {}

    public static void set(NodeSetter setter, Composer composer, Object value) {
        NodeSetter.set(setter, composer, value);
    }

    public static void applyInit(Composer composer, NodeInit init) {
        // The stand-in's nodes need no init callback.
    }
}
