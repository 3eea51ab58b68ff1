// Stands in for WorkManager's ExistingPeriodicWorkPolicy.
package app.core;

public enum ExistingWorkMode {
    /** A unique work of that name that is still pending stays; the new request is dropped. */
    KEEP
}
