// Stands in for WorkManager's PeriodicWorkRequest.
package app.core;

public final class PeriodicRequest {
    public final RequestSpec spec;

    public PeriodicRequest(RequestSpec spec) {
        this.spec = spec;
    }
}
