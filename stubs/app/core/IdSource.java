// Stands in for a tracing library's source of span ids.
package app.core;

import java.util.UUID;

public final class IdSource {
    public static final IdSource INSTANCE = new IdSource();

    public UUID nextId() {
        return UUID.randomUUID();
    }
}
