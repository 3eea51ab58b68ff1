// Stands in for kotlin.jvm.internal.FunctionBase: a function that reports its arity.
package app.core;

public interface FunctionWithArity extends kotlin.jvm.internal.FunctionBase<Object>, FunctionMarker {
    default int arity() {
        return getArity();
    }
}
