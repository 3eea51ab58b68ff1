// Stands in for kotlin.jvm.functions.Function1 (a (Float) -> Boolean step callback) under a name that calls it call().
package app.core;

public interface StepCallback extends UnaryFunction {
    default Object call(Object arg) {
        return invoke(arg);
    }
}
