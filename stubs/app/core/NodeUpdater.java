// Compose stand-in: Updater.set / Updater.init.
package app.core;

public final class NodeUpdater {
    private NodeUpdater() {}

    public static void set(NodeSetter setter, Composer composer, Object value) {
        NodeSetter.set(setter, composer, value);
    }

    public static void apply(Composer composer, NodeHashAction init) {
        // The stand-in's nodes need no init callback.
    }
}
