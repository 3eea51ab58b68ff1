// Stands in for a compiled Runnable lambda that runs a posted task ({ task() }).
package app.core;

public final class LambdaRunnable implements Runnable {
    private final Task task;

    public LambdaRunnable(int kind, Task task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
