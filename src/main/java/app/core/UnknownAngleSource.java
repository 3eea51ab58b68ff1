package app.core;

/**
 * The hinge angle when none is known (NaN), the fold effect's default angle source (kind 19,
 * the one kind made).
 */
public final class UnknownAngleSource implements Task {
    public final int kind;

    public UnknownAngleSource(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return Float.NaN;
    }
}
