// Stands in for a library's wrapper that runs a scheduled command for a future's completer.
package app.core;

public final class ScheduledRunnable implements Runnable {
    public final DelegatingScheduler executor;
    public final Runnable command;
    public final FutureCompleter completer;
    public final int mode;

    public ScheduledRunnable(DelegatingScheduler executor, Runnable command, FutureCompleter completer, int mode) {
        this.executor = executor;
        this.command = command;
        this.completer = completer;
        this.mode = mode;
    }

    @Override
    public void run() {
        command.run();
    }
}
