// Stands in for a library's stream coordinator: the queue its callbacks go through.
package app.core;

public class StreamCoordinator {
    public final CallbackQueue callbacks;

    public StreamCoordinator(CallbackQueue callbacks) {
        this.callbacks = callbacks;
    }
}
