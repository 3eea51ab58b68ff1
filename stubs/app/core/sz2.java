// Compose stand-in: a CompositionLocal; its value is the nearest provided one, else its default.
package app.core;

public class sz2 implements CompositionLocalKey {
    private final Object defaultFactory;

    /** defaultFactory: a Function0 giving the default, or a Function1 given the composer. */
    public sz2(Object defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    Object defaultValue(Composer composer) {
        if (defaultFactory instanceof kotlin.jvm.functions.Function1) return Fn.call1(defaultFactory, composer);
        if (defaultFactory != null) return Fn.call0(defaultFactory);
        return null;
    }
}
