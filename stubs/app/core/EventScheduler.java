// Stands in for a library transport's default scheduler: its backends by name and its work scheduler.
package app.core;

import java.util.Map;
import java.util.logging.Logger;

public class EventScheduler {
    public static final Logger LOGGER = Logger.getLogger(EventScheduler.class.getName());

    public final Map<String, TransportBackend> backendRegistry;
    public final WorkScheduler workScheduler;

    public EventScheduler(Map<String, TransportBackend> backendRegistry, WorkScheduler workScheduler) {
        this.backendRegistry = backendRegistry;
        this.workScheduler = workScheduler;
    }
}
