package app.core;

/**
 * Schedules work specs, and cancelByTag drops work carrying that tag.
 */
public interface WorkScheduler {
    void cancelByTag(String str);

    void enqueue(WorkSpecRecord... specs);

    boolean isEnabled();
}
