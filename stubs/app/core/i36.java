// Stands in for the obfuscated library owner RetryRunnable retries on.
package app.core;

import java.util.concurrent.Executor;

public abstract class i36 {
    public ExecutorSource v;

    public abstract void m4(int reason);

    public interface ExecutorSource {
        Executor b();
    }
}
