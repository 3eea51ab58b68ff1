// Compose stand-in: Modifier.Node, the base of the app's Kotlin modifier nodes; its scope runs on the main thread.
package androidx.compose.ui

import androidx.compose.ui.node.LayoutNode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

interface Modifier {
    abstract class Node {
        val coroutineScope: CoroutineScope by lazy { MainScope() }

        /** This node itself, as a delegatable node names it. */
        val node: Node
            get() = this

        /** Set by whatever holds the node: its neighbours in the chain, its layout, and the node kinds (bits) it and its children carry. */
        var parent: Node? = null
        var child: Node? = null
        var layoutNode: LayoutNode? = null
        var kindSet = 0
        var aggregateChildKindSet = 0
        var isAttached = false

        open fun onAttach() {}

        open fun onDetach() {}
    }
}
