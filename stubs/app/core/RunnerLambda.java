// Stands in for a WorkManager merged suspend lambda that launches a work run.
package app.core;

public final class RunnerLambda {
    public final WorkRunner runner;
    public final Object continuation;
    public final int kind;

    public RunnerLambda(WorkRunner runner, Object continuation, int kind) {
        this.runner = runner;
        this.continuation = continuation;
        this.kind = kind;
    }
}
