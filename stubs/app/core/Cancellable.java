// Stands in for kotlinx's cancellable Job.
package app.core;

public interface Cancellable {
    void cancel(java.util.concurrent.CancellationException cause);
}
