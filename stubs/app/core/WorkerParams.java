// Stands in for WorkManager's WorkerParameters.
package app.core;

public final class WorkerParams {
    public final String id;
    public final int runAttemptCount;
    /** The coroutine context a worker runs in. */
    public kotlin.coroutines.CoroutineContext coroutineContext;

    public WorkerParams(String id, int runAttemptCount) {
        this.id = id;
        this.runAttemptCount = runAttemptCount;
    }
}
