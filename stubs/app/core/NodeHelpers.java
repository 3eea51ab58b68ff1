// Compose stand-in: the outlined "set key hash, then init" node step.
package app.core;

public final class NodeHelpers {
    private NodeHelpers() {}

    public static void setKeyHashAndInit(int hash, Composer composer, NodeSetter setter, Composer composer2, NodeInit init) {
        NodeSetter.set(setter, composer, hash);
    }
}
