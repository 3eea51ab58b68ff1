// Compose stand-in: ComputedValueHolder (obfuscated name): a default computed on each read, given the composer as its scope.
package app.core;

public final class a30 extends uf3 {
    private final Object compute;

    public a30(xx0 compute) {
        this.compute = compute;
    }

    a30(kotlin.jvm.functions.Function1<?, ?> compute, boolean unused) {
        this.compute = compute;
    }

    @Override
    Object read(Composer composer) {
        return Fn.call1(compute, composer);
    }
}
