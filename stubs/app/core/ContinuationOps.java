// Stands in for kotlin.coroutines.intrinsics.intercepted; hands on to kotlin-stdlib.
package app.core;

import kotlin.coroutines.Continuation;

public final class ContinuationOps {
    public static <T> Continuation<T> intercepted(Continuation<T> continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }
}
