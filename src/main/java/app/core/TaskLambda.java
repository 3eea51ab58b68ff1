package app.core;

/**
 * Small suppliers by kind. Kind 19: the hinge angle when none is known (NaN), the fold effect's
 * default angle source.
 */
public final class TaskLambda implements Task {
    public final int kind;

    public TaskLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return Float.NaN;
    }
}
