package app.core;

/**
 * The gyroscope's idle timeout (kind 12, the one kind made), which lets the hinge flick detector
 * release the sensor.
 */
public final class GyroIdleTimeout implements Runnable {
    public final int kind;
    public final Object target;

    public GyroIdleTimeout(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        ((HingeGyroDetector) target).unregisterSensor();
    }
}
