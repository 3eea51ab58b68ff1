// Compose stand-in: State (a read-only view of a snapshot state).
package app.core;

public interface State extends ReadOnlyState, IntensityState, ObservedValue {
    Object getValue();
}
