// Compose stand-in: the snapshot observer; a state read during composition ties the state to its screen, a write recomposes that screen.
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

final class StateObservers {
    private final Set<ComposeHostView> readers = Collections.newSetFromMap(new WeakHashMap<>());

    synchronized void read() {
        Composer composer = Composer.CURRENT.get();
        if (composer != null && composer.host != null) readers.add(composer.host);
    }

    void written() {
        androidx.compose.runtime.snapshots.Snapshot.Companion.advance();
        ArrayList<ComposeHostView> hosts;
        synchronized (this) {
            hosts = new ArrayList<>(readers);
        }
        for (ComposeHostView host : hosts) host.invalidateComposition();
    }
}
