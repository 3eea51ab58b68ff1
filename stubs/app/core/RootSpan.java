// Stands in for a tracing library's root span: the first span of a trace, with its id.
package app.core;

import java.util.UUID;

public final class RootSpan extends Span {
    public final UUID uuid;
    public final String id;
    public final TimeSource clock;
    public final ThreadTrace trace;

    public RootSpan(UUID uuid, String id, String name, SessionKind kind, TimeSource clock, ThreadTrace trace) {
        super(name, kind, null);
        this.uuid = uuid;
        this.id = id;
        this.clock = clock;
        this.trace = trace;
    }
}
