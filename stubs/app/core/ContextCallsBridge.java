// Stands in for the call into kotlinx.coroutines' withContextUndispatched, which Kotlin code outside kotlinx may not name.
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

final class ContextCallsBridge {
    private ContextCallsBridge() {
    }

    static Object withContextUndispatched(CoroutineContext context, Object value, Object countOrElement, Object block, Continuation<Object> continuation) {
        return kotlinx.coroutines.flow.internal.ChannelFlowKt.withContextUndispatched(context, value, countOrElement, (Function2) block, continuation);
    }
}
