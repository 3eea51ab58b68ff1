// Stands in for kotlin.NoWhenBranchMatchedException under the name GlassfoldHelpers uses.
package app.core;

public final class UnmatchedBranchError extends NoBranchError {
    public UnmatchedBranchError(boolean unused) {
        super(unused);
    }
}
