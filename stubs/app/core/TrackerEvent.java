// Stands in for a library event type that Tracker's default consumer only casts to.
package app.core;

public interface TrackerEvent {
}
