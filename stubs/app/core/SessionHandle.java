// Stands in for a tracing library's handle of an opened span.
package app.core;

public final class SessionHandle {
    public final Span span;
    public final boolean detached;

    public SessionHandle(Span span, boolean detached) {
        this.span = span;
        this.detached = detached;
    }
}
