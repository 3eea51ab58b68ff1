// Compose stand-in: Modifier.Node, the base of a modifier's node (the stand-in's views need no node chain).
package app.core;

public abstract class NodeBase {
    protected NodeBase() {}
}
