// Stands in for a tracing library's store of per-thread traces and its span listeners.
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class TraceStore {
    private static final ThreadLocal<ThreadTrace> TRACES = ThreadLocal.withInitial(ThreadTrace::new);

    /** No listener is registered here. */
    public static final AtomicReference<ListenerList> LISTENERS = new AtomicReference<>(new ListenerList() {
        @Override
        public boolean isEmpty() {
            return true;
        }

        @Override
        public void forEach(ListenerCall call) {
        }
    });

    private TraceStore() {
    }

    public static ThreadTrace current() {
        return TRACES.get();
    }

    public static void attach(ThreadTrace trace, Span span) {
        trace.span = span;
    }
}
