package app.core;

/**
 * Told when the gyroscope sees a quick hinge flick, with the degrees it turned.
 */
public interface FlickCallback {
    void onFlick(float degrees);
}
