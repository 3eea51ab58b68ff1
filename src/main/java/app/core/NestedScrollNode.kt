/*
 * Takes part in Compose nested scrolling both as a connection that child dispatchers call and as
 * the owner of a dispatcher. Pre-scroll and pre-fling offer the delta to the nearest
 * NestedScrollNode ancestor first, then to this node's connection with what is left. Post-scroll
 * and post-fling reverse that order. Attach wires the dispatcher to this node and its coroutine
 * scope; detach records the nearest ancestor so a post-fling can still reach it. The ancestor
 * lookup walks modifier chains and layout nodes by hand.
 */
package app.core

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.node.traverseAncestors
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal class NestedScrollNode(
    var connection: NestedScrollConnection,
    dispatcher: NestedScrollDispatcher?
) : Modifier.Node(),
    TraversableNode,
    NestedScrollConnection {

    /**
     * Set only in onDetach and cleared in onAttach; onPostFling reads it while detached.
     */
    private var lastKnownParent: NestedScrollNode? = null
    var dispatcher: NestedScrollDispatcher = dispatcher ?: NestedScrollDispatcher()
    override val traverseKey: String = "androidx.compose.ui.input.nestedscroll.NestedScrollNode"

    override fun onAttach() {
        dispatcher.nestedScrollNode = this
        dispatcher.lastKnownParentNode = null
        lastKnownParent = null
        // A lambda, so the scope is resolved through the ancestors each time it is asked for, not
        // when the node attaches.
        dispatcher.calculateNestedScrollScope = { nestedCoroutineScope }
        dispatcher.scope = coroutineScope
    }

    override fun onDetach() {
        // Remember the parent so flings can still be dispatched after detaching.
        var ancestor: NestedScrollNode? = null
        // The callback runs for the nearest ancestor with this traverse key; returning false stops
        // the walk there.
        traverseAncestors { found ->
            ancestor = found
            false
        }
        lastKnownParent = ancestor
        dispatcher.lastKnownParentNode = lastKnownParent
        // Another node may have taken over the dispatcher since, so it is cleared only while it
        // still points here.
        if (dispatcher.nestedScrollNode === this) {
            dispatcher.nestedScrollNode = null
        }
    }

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        // Example: available (0,10), parent consumes (0,4), so the connection is offered (0,6);
        // the sum of both shares is returned.
        val parentConsumed = (if (isAttached) findParentNode()?.onPreScroll(available, source) else null) ?: Offset.Zero
        val thisConsumed = connection.onPreScroll(available - parentConsumed, source)
        return parentConsumed + thisConsumed
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        // This node consumes first; the parent then sees the combined consumed amount and only the
        // remaining available delta.
        val thisNodeConsumed = connection.onPostScroll(consumed, available, source)
        val parentState = if (isAttached) findParentNode() else null
        val consumedByParent = parentState?.onPostScroll(consumed + thisNodeConsumed, available - thisNodeConsumed, source) ?: Offset.Zero
        return thisNodeConsumed + consumedByParent
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        val parentConsumed = (if (isAttached) findParentNode()?.onPreFling(available) else null) ?: Velocity.Zero
        val thisConsumed = connection.onPreFling(available - parentConsumed)
        return parentConsumed + thisConsumed
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        val thisConsumed = connection.onPostFling(consumed, available)
        // Unlike the other three callbacks, a detached node still forwards here, to the parent
        // saved at detach.
        val parentResult = if (isAttached) findParentNode() else lastKnownParent
        val parentConsumed = parentResult?.onPostFling(consumed + thisConsumed, available - thisConsumed) ?: Velocity.Zero
        return thisConsumed + parentConsumed
    }

    /**
     * Prefers the scope an ancestor resolves, if still active, and otherwise uses this
     * dispatcher's scope; throws when neither exists.
     */
    internal val nestedCoroutineScope: CoroutineScope
        get() {
            val parentNode = findParentNode()
            val parentScope = parentNode?.nestedCoroutineScope
            return if (parentScope != null && parentScope.isActive) {
                parentScope
            } else dispatcher.scope
                ?: error("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
        }

    // Nearest ancestor of the same class and traverse key; 0x40000 is the traversable node kind.
    private fun findParentNode(): NestedScrollNode? {
        if (!isAttached) return null
        // Runs only after the isAttached guard, so it records an invariant rather than handling a
        // case.
        check(node.isAttached) { "visitAncestors called on an unattached node" }
        // The search starts just above this node in its own layout node's modifier chain.
        var current: Modifier.Node? = node.parent
        var layout: LayoutNode? = requireLayoutNode()
        while (layout != null) {
            // Skips the whole modifier chain of a layout node when nothing in it is traversable.
            if ((layout.nodes.head.aggregateChildKindSet and 0x40000) != 0) {
                while (current != null) {
                    if ((current.kindSet and 0x40000) != 0) {
                        var candidate: Modifier.Node? = current
                        var stack: MutableVector<Modifier.Node>? = null
                        while (candidate != null) {
                            // An exact class match, so a subclass with the same key is not treated
                            // as a parent.
                            if (candidate is TraversableNode &&
                                traverseKey == candidate.traverseKey &&
                                NestedScrollNode::class.java == candidate.javaClass
                            ) {
                                return candidate as NestedScrollNode
                            }
                            // A delegating node can hide traversable nodes in its delegate chain,
                            // so those delegates are searched too.
                            if ((candidate.kindSet and 0x40000) != 0 && candidate is DelegatingNode) {
                                var delegate = candidate.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 0x40000) != 0) {
                                        // A single matching delegate is followed directly; a
                                        // second one moves the current and further ones onto a
                                        // stack for depth-first search.
                                        if (++count == 1) {
                                            candidate = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = MutableVector<Modifier.Node>(16)
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate)
                                                candidate = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) {
                                    // Exactly one delegate matched, so it becomes the next
                                    // candidate without using the stack.
                                    continue
                                }
                            }
                            // Pops the next pending node; null ends the search within this chain
                            // entry.
                            candidate = if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.size - 1)
                        }
                    }
                    current = current.parent
                }
            }
            // Moves up one layout node and resumes from the tail of its modifier chain, which is
            // nearest to the child.
            layout = layout.parent
            current = layout?.nodes?.tail
        }
        // No matching ancestor up to the root.
        return null
    }
}
