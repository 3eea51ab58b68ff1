// Stands in for a library transport's schedule callback, passed but not called here.
package app.core;

public interface ScheduleCallback {
}
