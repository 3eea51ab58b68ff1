// Stands in for a library's scheduled executor that hands scheduling on to a delegate.
package app.core;

import java.util.concurrent.ScheduledExecutorService;

public class DelegatingScheduler {
    public final ScheduledExecutorService delegate;

    public DelegatingScheduler(ScheduledExecutorService delegate) {
        this.delegate = delegate;
    }
}
