// Stands in for kotlin.jvm.functions.Function1 under a name whose implementers write call(); assignable to every one-argument function name.
package app.core;

public interface SingleArgFunction extends StepCallback {
    @Override
    Object call(Object arg);

    @Override
    default Object invoke(Object arg) {
        return call(arg);
    }
}
