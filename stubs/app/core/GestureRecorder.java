// Stands in for the ads SDK's debug-gesture recorder.
package app.core;

public interface GestureRecorder {
    void record(GestureType type, boolean persist);
}
