// Stands in for Guava's ListeningExecutorService as the ads SDK passes it.
package app.core;

import java.util.concurrent.Executor;

public interface FutureExecutor extends Executor {
}
