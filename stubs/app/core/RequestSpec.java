// Stands in for WorkManager's WorkSpec: what to run, how often and under which constraints.
package app.core;

import java.util.UUID;

public final class RequestSpec extends WorkSpecRecord {
    public final String id = UUID.randomUUID().toString();
    public final Class workerClass;
    public long intervalMillis;
    public long flexMillis;
    public WorkConstraints constraints;
    /** When the work may run next (0: as soon as its constraints are met). */
    public long nextRunAt;
    public int runAttemptCount;
    public boolean cancelled;

    public RequestSpec(Class workerClass) {
        this.workerClass = workerClass;
    }

    public boolean isPeriodic() {
        return intervalMillis != 0L;
    }
}
