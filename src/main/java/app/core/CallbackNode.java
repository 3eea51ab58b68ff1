/*
 * Node of a singly linked callback list, pairing a Runnable with the Executor that should run it;
 * EMPTY shares null for both.
 */
package app.core;

import java.util.concurrent.Executor;

public final class CallbackNode {
    public static final CallbackNode EMPTY = new CallbackNode();
    public final Executor executor;
    public final Runnable runnable;
    /**
     * Mutable so nodes can be chained after construction.
     */
    public CallbackNode next;

    public CallbackNode() {
        this.runnable = null;
        this.executor = null;
    }

    public CallbackNode(Runnable runnable, Executor executor) {
        this.runnable = runnable;
        this.executor = executor;
    }
}
