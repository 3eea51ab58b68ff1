// Stands in for Play services' Task: a result that arrives later, handed to listeners on their executors.
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class TaskResult {
    private final List<Runnable> onSuccess = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public static TaskResult failed(Exception exception) {
        TaskResult task = new TaskResult();
        task.finish(null, exception);
        return task;
    }

    public TaskResult addOnSuccessListener(Executor executor, SuccessListener listener) {
        Runnable delivery = () -> executor.execute(() -> listener.onSuccess(result));
        synchronized (this) {
            if (!complete) {
                onSuccess.add(delivery);
                return this;
            }
        }
        if (exception == null) delivery.run();
        return this;
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized Exception getException() {
        return exception;
    }

    void finish(Object value, Exception error) {
        List<Runnable> listeners;
        synchronized (this) {
            if (complete) throw new IllegalStateException("Task is already complete");
            complete = true;
            result = value;
            exception = error;
            listeners = new ArrayList<>(onSuccess);
            onSuccess.clear();
        }
        if (error == null) listeners.forEach(Runnable::run);
    }
}
