// Stands in for kotlinx.coroutines' threadContextElements (the thread-context values of a coroutine context).
package app.core;

import kotlin.coroutines.CoroutineContext;

public final class ContextElements {
    public static Object capture(CoroutineContext context) {
        return kotlinx.coroutines.internal.ThreadContextKt.threadContextElements(context);
    }
}
