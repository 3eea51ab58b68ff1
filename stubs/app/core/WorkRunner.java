// Stands in for WorkManager's WorkerWrapper: one run of a work spec, built from its builder.
package app.core;

public final class WorkRunner {
    public final WorkerWrapperBuilder builder;
    public EntrySource spec;
    public WorkerParams params;

    public WorkRunner(WorkerWrapperBuilder builder) {
        this.builder = builder;
    }
}
