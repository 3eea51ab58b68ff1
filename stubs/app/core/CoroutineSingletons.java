// Stands in for kotlin.coroutines.intrinsics.CoroutineSingletons: the marker a suspended call returns.
package app.core;

public final class CoroutineSingletons {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

    private CoroutineSingletons() {
    }
}
