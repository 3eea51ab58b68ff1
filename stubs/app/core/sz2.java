// Compose stand-in: StaticProvidableCompositionLocal (obfuscated name).
package app.core;

public class sz2 extends pe2 {
    /** defaultFactory: a Function0 giving the default, or a Function1 given the composer. */
    public sz2(Object defaultFactory) {
        super(defaultFactory instanceof kotlin.jvm.functions.Function1
                ? new a30((kotlin.jvm.functions.Function1<?, ?>) defaultFactory, true)
                : new uf3.Lazy(defaultFactory));
    }
}
