// Compose stand-in: Modifier.Node under another name (see NodeBase).
package app.core;

public abstract class ModifierNodeBase extends NodeBase {
    protected ModifierNodeBase() {}
}
