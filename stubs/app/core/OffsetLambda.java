// Stands in for the slide-offset lambdas of Compose's slideIn/OutHorizontally: the full width (the screen enters from, and leaves to, the right).
package app.core;

public final class OffsetLambda implements UnaryFunction {
    public final int kind;
    public final Object block;

    public OffsetLambda(int kind) {
        this(kind, null);
    }

    public OffsetLambda(int kind, Object block) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public Object invoke(Object fullWidth) {
        return block != null ? Fn.call1(block, fullWidth) : fullWidth;
    }
}
