// Stands in for WorkManager's StartStopToken: the work it starts or stops.
package app.core;

public final class StartStopToken {
    public final WorkGenId id;

    public StartStopToken(WorkGenId id) {
        this.id = id;
    }
}
