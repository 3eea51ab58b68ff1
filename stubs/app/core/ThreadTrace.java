// Stands in for a tracing library's per-thread trace state: the thread's current span.
package app.core;

public final class ThreadTrace {
    public Span span;
}
