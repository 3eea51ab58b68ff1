// Stands in for kotlin.NoWhenBranchMatchedException.
package app.core;

public class NoBranchError extends kotlin.NoWhenBranchMatchedException {
    public NoBranchError(boolean unused) {
        super();
    }
}
