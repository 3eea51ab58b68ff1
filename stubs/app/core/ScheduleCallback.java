// Stands in for a library transport's schedule callback: told the outcome of scheduling an event.
package app.core;

public interface ScheduleCallback {
    void onSchedule(Exception error);
}
