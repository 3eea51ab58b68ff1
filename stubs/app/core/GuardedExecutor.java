// Stands in for a library transport's synchronization guard that runs a critical section.
package app.core;

public interface GuardedExecutor {
    void runGuarded(SchedulerTask task);
}
