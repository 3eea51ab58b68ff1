// Stands in for a library transport's backend.
package app.core;

public interface TransportBackend {
}
