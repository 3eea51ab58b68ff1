// Stands in for a tracing library's span kind that starts its own children.
package app.core;

public abstract class ParentSpan extends Span {
    protected ParentSpan(String name, SessionKind kind, Span parent) {
        super(name, kind, parent);
    }

    public abstract Span startChild(String name, SessionKind kind, boolean detached, ThreadTrace trace);
}
