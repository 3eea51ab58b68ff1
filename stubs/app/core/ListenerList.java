// Stands in for a tracing library's list of span listeners.
package app.core;

public interface ListenerList {
    boolean isEmpty();

    void forEach(ListenerCall call);
}
