// Stands in for Firebase's wrapper that runs a scheduled command on the delegating executor; Firebase's executors are not rebuilt here.
package app.core;

public final class ScheduledRunnable implements Runnable {
    public ScheduledRunnable(DelegatingScheduler executor, Runnable command, FutureCompleter completer, int kind) {
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException();
    }
}
