package app.core;

/**
 * Receives fold angles read from the device log, with their time on the uptime clock.
 */
public interface FoldSink {
    void onAngle(float angle, long uptimeMillis);
}
