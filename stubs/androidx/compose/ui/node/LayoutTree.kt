// Compose stand-in: the layout tree as modifier nodes see it: a layout node (its parent and its chain of modifier nodes, head to tail), delegating and traversable nodes, requireLayoutNode and traverseAncestors.
package androidx.compose.ui.node

import androidx.compose.ui.Modifier

class NodeChain(var head: Modifier.Node, var tail: Modifier.Node)

class LayoutNode(var parent: LayoutNode?, val nodes: NodeChain)

/** A node that hands part of its work to a chain of delegates. */
abstract class DelegatingNode : Modifier.Node() {
    var delegate: Modifier.Node? = null
}

interface TraversableNode {
    val traverseKey: Any
}

fun Modifier.Node.requireLayoutNode(): LayoutNode =
    layoutNode ?: error("This node is in no layout")

/** Calls block with each ancestor of this node's class and key, nearest first, until it answers false. */
fun <T : TraversableNode> T.traverseAncestors(block: (T) -> Boolean) {
    val self = this as Modifier.Node
    check(self.isAttached) { "visitAncestors called on an unattached node" }
    var current = self.parent
    var layout: LayoutNode? = self.requireLayoutNode()
    while (layout != null) {
        while (current != null) {
            if (current is TraversableNode && current.traverseKey == traverseKey && current.javaClass == self.javaClass) {
                @Suppress("UNCHECKED_CAST")
                if (!block(current as T)) return
            }
            current = current.parent
        }
        layout = layout.parent
        current = layout?.nodes?.tail
    }
}
