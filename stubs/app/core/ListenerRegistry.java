// Stands in for Play Core's install-state listener registry.
package app.core;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ListenerRegistry {
    public final PlayLogger logger = new PlayLogger("AppUpdateListenerRegistry");
    public final Set<AppUpdateListener> entries = new LinkedHashSet<>();
    /** Whether install-state updates are listened for (there is someone to tell). */
    public boolean listening;

    public synchronized void register(AppUpdateListener listener) {
        logger.info("registerListener");
        entries.add(listener);
        update();
    }

    public synchronized void update() {
        listening = !entries.isEmpty();
    }

    public synchronized void publish(int installStatus) {
        for (AppUpdateListener listener : new LinkedHashSet<>(entries)) listener.onStateUpdate(installStatus);
    }
}
