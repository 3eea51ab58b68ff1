// Stands in for a library transport's backend that adds its own fields to an event.
package app.core;

public interface DefaultBackend extends TransportBackend {
    TransportEvent decorate(TransportEvent event);
}
