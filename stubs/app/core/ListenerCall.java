// Stands in for a tracing library's merged listener callback (the kind picks the call).
package app.core;

public final class ListenerCall {
    public final int kind;

    public ListenerCall(int kind) {
        this.kind = kind;
    }
}
