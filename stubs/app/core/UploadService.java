// Stands in for a library transport's uploader: what it is built from.
package app.core;

public final class UploadService {
    public final SchedulerSource scheduler;
    public final EventStore store;
    public final ClockSource clock;

    public UploadService(SchedulerSource scheduler, EventStore store, ClockSource clock) {
        this.scheduler = scheduler;
        this.store = store;
        this.clock = clock;
    }
}
