// Stands in for kotlin.jvm.functions.Function0 as a "() -> Unit" action; an implementer overrides any one of run(), get(), a() or invoke().
package app.core;

public interface Task extends wx0, Runnable {
    @Override
    default void run() {
        invoke();
    }

    default Object get() {
        run();
        return kotlin.Unit.INSTANCE;
    }

    @Override
    default Object a() {
        return get();
    }

    @Override
    default Object invoke() {
        return a();
    }
}
