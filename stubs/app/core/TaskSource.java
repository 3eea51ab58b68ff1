// Stands in for Play services' TaskCompletionSource.
package app.core;

public final class TaskSource {
    public final TaskResult task = new TaskResult();

    public void setResult(Object result) {
        task.finish(result, null);
    }

    public void setException(Exception exception) {
        task.finish(null, exception);
    }
}
