// Stands in for kotlin.coroutines.EmptyCoroutineContext under its obfuscated name.
package app.core;

import kotlin.coroutines.CoroutineContext;

public final class jm0 {
    public static final CoroutineContext v = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;

    private jm0() {
    }
}
