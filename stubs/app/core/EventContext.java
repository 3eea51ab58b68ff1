// Stands in for a library transport's context: the backend an event goes to.
package app.core;

public final class EventContext {
    public final String backendName;

    public EventContext(String backendName) {
        this.backendName = backendName;
    }
}
