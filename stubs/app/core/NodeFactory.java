// Compose stand-in: ComposeUiNode's constructor; the stand-in's composer makes its own layout nodes.
package app.core;

public class NodeFactory {
    NodeFactory() {}
}
