// Stands in for WorkManager's serial executor.
package app.core;

import java.util.concurrent.Executor;

public interface SerialTaskExecutor extends Executor {
}
