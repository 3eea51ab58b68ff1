// Compose stand-in: ComposeUiNode.Companion: node constructor and setters.
package app.core;

public final class NodeOps {
    public static final NodeFactory nodeFactory = x20.INSTANCE;
    public static final NodeSetter setMeasurePolicy = (NodeSetter) d20.e;
    public static final NodeSetter setLocals = (NodeSetter) d20.d;
    public static final NodeSetter setKeyHash = (NodeSetter) d20.f;
    public static final NodeSetter setModifier = (NodeSetter) d20.c;
    public static final NodeInit initNode = q9.INSTANCE;

    private NodeOps() {}
}
