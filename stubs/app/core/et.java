// Stands in for kotlinx.coroutines.BuildersKt.runBlocking under an obfuscated grab-bag name; hands on to kotlinx-coroutines.
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class et {
    public static Object G(CoroutineContext context, Function2 block) {
        try {
            return kotlinx.coroutines.BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            throw et.<RuntimeException>rethrow(e);
        }
    }

    /** runBlocking throws InterruptedException unchecked, as Kotlin does. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
