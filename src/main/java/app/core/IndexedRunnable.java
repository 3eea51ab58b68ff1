package app.core;

/**
 * Posted tasks by kind. Kind 12: the gyroscope's idle timeout, which lets the hinge flick detector
 * release the sensor.
 */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public IndexedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        ((HingeGyroDetector) target).unregisterSensor();
    }
}
