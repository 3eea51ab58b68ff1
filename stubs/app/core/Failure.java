// Stands in for kotlin.Result.Failure: the value a failed runCatching leaves.
package app.core;

public final class Failure extends hj2 {
    public Failure(Throwable exception) {
        super(exception);
    }
}
