// Stands in for WorkManager's implementation as its cancel-by-name runnable sees it.
package app.core;

public interface WorkManagerHandle {
    void cancelWorkById(String workSpecId);
}
