// Compose stand-in: ComposeUiNode.Companion (obfuscated name): node constructor and setters.
package app.core;

public final class d20 {
    public static final x20 b = x20.INSTANCE;
    public static final ze c = new NodeSetter(NodeSetter.MODIFIER);
    public static final ze d = new NodeSetter(NodeSetter.LOCALS);
    public static final ze e = new NodeSetter(NodeSetter.POLICY);
    public static final ze f = new NodeSetter(NodeSetter.HASH);
    public static final q9 g_3 = q9.INSTANCE;

    private d20() {}
}
