// Stands in for a tracing library's clock.
package app.core;

public interface TimeSource {
    long now();
}
