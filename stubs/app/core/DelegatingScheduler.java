// Stands in for Firebase's DelegatingScheduledExecutorService (the scheduler it hands work to).
package app.core;

import java.util.concurrent.ScheduledExecutorService;

public final class DelegatingScheduler {
    public final ScheduledExecutorService delegate;

    public DelegatingScheduler(ScheduledExecutorService delegate) {
        this.delegate = delegate;
    }
}
