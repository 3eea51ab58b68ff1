// Stands in for a library transport's event.
package app.core;

public interface TransportEvent {
}
