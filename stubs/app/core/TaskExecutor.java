// Stands in for WorkManager's task executor: its serial executor.
package app.core;

public class TaskExecutor {
    public final SerialTaskExecutor serialExecutor;

    public TaskExecutor(SerialTaskExecutor serialExecutor) {
        this.serialExecutor = serialExecutor;
    }
}
