package app.core;

/**
 * Told once when the fold effect's view has played its sequence to the end (or failed to draw).
 */
public interface FinishListener {
    void onFinished();
}
