// Stands in for WorkManager's PeriodicWorkRequest.Builder; the app sets interval, flex and constraints on spec.
package app.core;

public final class PeriodicRequestBuilder {
    public final RequestSpec spec;

    // The second argument is accepted but not stored.
    public PeriodicRequestBuilder(Class workerClass, int kind) {
        spec = new RequestSpec(workerClass);
    }

    public Object build() {
        return new PeriodicRequest(spec);
    }
}
