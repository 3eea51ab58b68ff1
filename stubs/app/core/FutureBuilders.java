// Stands in for WorkManager's launchFuture (a coroutine run as a listenable future); nothing here runs it.
package app.core;

import kotlin.coroutines.CoroutineContext;

public final class FutureBuilders {
    private FutureBuilders() {
    }

    public static FutureWrapper launchFuture(CoroutineContext context, RunnerLambda block) {
        throw new UnsupportedOperationException("launchFuture is not provided here");
    }
}
