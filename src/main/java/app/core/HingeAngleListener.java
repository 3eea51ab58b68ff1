package app.core;

/**
 * Receives each new hinge angle, in degrees from 0 (closed) to 180 (flat open).
 */
public interface HingeAngleListener {
    void onValue(float value);
}
