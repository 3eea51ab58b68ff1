/*
 * Callback pair notified on start and on stop.
 */
package app.core;

public interface StartStopCallback {
    void onStart();

    void onStop();
}
