// Stands in for a tracing library's span: a named step of a thread's trace, under its parent.
package app.core;

public class Span {
    public final String name;
    public final SessionKind kind;
    public final Span parent;

    public Span(String name, SessionKind kind, Span parent) {
        this.name = name;
        this.kind = kind;
        this.parent = parent;
    }

    public Span child(String name, SessionKind kind, ThreadTrace trace) {
        return new Span(name, kind, this);
    }
}
