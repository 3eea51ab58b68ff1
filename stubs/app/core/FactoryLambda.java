// Compose stand-in: merged one-argument lambdas (the composer scope in); kind 27 is the computed default of AnimationSpecs.EASING.
package app.core;

public final class FactoryLambda implements xx0 {
    private final int kind;

    public FactoryLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        if (kind == 27) return Easing.FAST_OUT_SLOW_IN;
        throw new IllegalStateException("FactoryLambda kind " + kind);
    }
}
