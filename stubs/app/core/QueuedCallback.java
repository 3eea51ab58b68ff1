// Stands in for a library's posted callback: it hands its task to the queue.
package app.core;

public final class QueuedCallback implements Runnable {
    public final CallbackQueue queue;
    public final CallbackTask task;
    public final int kind;

    public QueuedCallback(CallbackQueue queue, CallbackTask task, int kind) {
        this.queue = queue;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        queue.deliver(task);
    }
}
