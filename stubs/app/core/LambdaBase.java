// Stands in for kotlin.jvm.internal.Lambda: the base of compiled lambda classes, knowing its arity.
package app.core;

public abstract class LambdaBase extends kotlin.jvm.internal.Lambda<Object> implements FunctionWithArity {
    public LambdaBase(int arity) {
        super(arity);
    }
}
