package app.core;

/**
 * Two argument-free hooks; neither returns a value.
 */
public interface Callback2 {
    void onStart();

    void onStop();
}
