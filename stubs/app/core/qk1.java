// Stands in for a merged Compose Function0 lambda (obfuscated name) that gives a CompositionLocal's default.
package app.core;

public final class qk1 implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;

    public qk1(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException("CompositionLocal " + kind + " not provided");
    }
}
