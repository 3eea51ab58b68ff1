/*
 * Deferred scheduling step that, once given a FutureCompleter, submits a periodic job to the
 * executor's delegate and returns its ScheduledFuture. Mode 0 uses fixed-rate timing, where the
 * period runs from start to start. Any other mode uses fixed-delay timing, where the period runs
 * from the end of one run to the start of the next. The command is wrapped in a ScheduledRunnable
 * together with the completer, with variant 0 for fixed rate and 2 for fixed delay.
 */
package app.core;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledTask implements FutureFactory {

    public final int mode;
    public final DelegatingScheduler executor;
    public final Runnable command;
    public final long initialDelay;
    public final long period;
    public final TimeUnit unit;

    public ScheduledTask(DelegatingScheduler executor, Runnable command, long initialDelay, long period, TimeUnit unit, int mode) {
        this.mode = mode;
        this.executor = executor;
        this.command = command;
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
    }

    @Override
    public final ScheduledFuture schedule(FutureCompleter completer) {
        switch (mode) {
            case 0: {
                DelegatingScheduler exec = executor;
                Runnable cmd = command;
                Runnable wrapped = new ScheduledRunnable(exec, cmd, completer, 0);
                return exec.delegate.scheduleAtFixedRate(wrapped, initialDelay, period, unit);
            }
            default: {
                DelegatingScheduler exec = executor;
                Runnable cmd = command;
                Runnable wrapped = new ScheduledRunnable(exec, cmd, completer, 2);
                return exec.delegate.scheduleWithFixedDelay(wrapped, initialDelay, period, unit);
            }
        }
    }
}
