// Compose stand-in: mutableStateOf.
package app.core;

public final class SnapshotStates {
    private SnapshotStates() {}

    public static MutableValue mutableOf(Object value) {
        return new MutableState(value);
    }

    public static MutableValue mutableStateOf(Object value) {
        return new MutableState(value);
    }
}
