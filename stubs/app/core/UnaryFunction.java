// Stands in for kotlin.jvm.functions.Function1 under a name that calls it apply().
package app.core;

public interface UnaryFunction extends xx0 {
    default Object apply(Object arg) {
        return invoke(arg);
    }
}
