// Stands in for the holder of a coroutine context (the frame loop's scope).
package app.core;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineHost {
    CoroutineContext context();
}
