// Compose stand-in: ComposeUiNode.Companion: node constructor and setters.
package app.core;

public final class NodeSetters {
    public static final NodeFactory CONSTRUCTOR = x20.INSTANCE;
    public static final NodeSetter SET_MEASURE_POLICY = (NodeSetter) d20.e;
    public static final NodeSetter SET_LOCALS = (NodeSetter) d20.d;
    public static final NodeSetter SET_KEY_HASH = (NodeSetter) d20.f;
    public static final NodeSetter SET_MODIFIER = (NodeSetter) d20.c;
    public static final NodeHashAction APPLY_KEY_HASH = q9.INSTANCE;
    public static final NodeFactory factory = CONSTRUCTOR;
    public static final NodeSetter setMeasurePolicy = SET_MEASURE_POLICY;
    public static final NodeSetter setLocals = SET_LOCALS;
    public static final NodeSetter setCompositeKeyHash = SET_KEY_HASH;
    public static final NodeSetter setModifier = SET_MODIFIER;
    public static final NodeHashAction applyLayoutUpdate = APPLY_KEY_HASH;
    public static final NodeFactory constructor = CONSTRUCTOR;
    public static final NodeSetter setLocalMap = SET_LOCALS;
    public static final NodeHashAction applyCallback = APPLY_KEY_HASH;

    public static NodeFactory constructorFactory() {
        return CONSTRUCTOR;
    }

    public static NodeSetter measurePolicySetter() {
        return SET_MEASURE_POLICY;
    }

    public static NodeSetter localMapSetter() {
        return SET_LOCALS;
    }

    public static NodeSetter compositeKeyHashSetter() {
        return SET_KEY_HASH;
    }

    public static NodeSetter modifierSetter() {
        return SET_MODIFIER;
    }

    public static NodeHashAction updateCallback() {
        return APPLY_KEY_HASH;
    }

    private NodeSetters() {}
}
