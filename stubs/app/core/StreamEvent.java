// Stands in for a library event type that Tracker's merged consumers only cast to.
package app.core;

public interface StreamEvent {
}
