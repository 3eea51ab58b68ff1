// Stands in for Guava's AbstractFuture.Waiter.
package app.core;

public final class WaiterNode {
    public volatile Thread thread;
    public volatile WaiterNode next;
}
