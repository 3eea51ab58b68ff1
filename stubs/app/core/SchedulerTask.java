// Stands in for a library transport's merged critical-section lambda (the kind picks the body).
package app.core;

public final class SchedulerTask {
    public final EventScheduler scheduler;
    public final EventContext context;
    public final TransportEvent event;
    public final int kind;

    public SchedulerTask(EventScheduler scheduler, EventContext context, TransportEvent event, int kind) {
        this.scheduler = scheduler;
        this.context = context;
        this.event = event;
        this.kind = kind;
    }
}
