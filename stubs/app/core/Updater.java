// Compose stand-in: Updater.set / init on the node being emitted, under the names the account section uses.
package app.core;

public final class Updater {
    private Updater() {}

    public static void set(NodeSetter setter, Composer composer, Object value) {
        ComposeUtils.set(setter, composer, value);
    }

    public static void init(Composer composer, NodeInit init) {
        ComposeUtils.applyInit(composer, init);
    }
}
