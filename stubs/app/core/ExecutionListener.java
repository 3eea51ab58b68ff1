// Stands in for WorkManager's ExecutionListener, told when a work run ends.
package app.core;

public interface ExecutionListener {
    void onExecuted(WorkGenId id, boolean needsReschedule);
}
