// Compose stand-in: ComposeUiNode.Companion's constructor and setters under the names the account section uses.
package app.core;

import kotlin.jvm.functions.Function0;

public final class NodeKeys {
    public static final Function0 factory = () -> x20.INSTANCE;
    public static final NodeSetter measurePolicy = NodeOps.setMeasurePolicy;
    public static final NodeSetter density = NodeOps.setLocals;
    public static final NodeSetter compositeKeyHash = NodeOps.setKeyHash;
    public static final NodeSetter modifier = NodeOps.setModifier;
    public static final NodeInit reconcile = NodeOps.initNode;

    private NodeKeys() {}
}
