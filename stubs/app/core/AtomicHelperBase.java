// Stands in for Guava's AbstractFuture.AtomicHelper.
package app.core;

public abstract class AtomicHelperBase {
    public abstract void lazySetNext(WaiterNode waiter, WaiterNode next);

    public abstract void lazySetThread(WaiterNode waiter, Thread thread);

    public abstract boolean compareAndSetListeners(FutureBase future, CallbackNode expect, CallbackNode update);

    public abstract boolean compareAndSetValue(FutureBase future, Object expect, Object update);

    public abstract boolean compareAndSetWaiters(FutureBase future, WaiterNode expect, WaiterNode update);
}
