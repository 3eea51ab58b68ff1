// Stands in for kotlinx.coroutines.BuildersKt.runBlocking (hands on to kotlinx-coroutines) and, under the same obfuscated grab-bag name, Compose's Spacer and Color().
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

    /** Spacer(modifier) (Compose's Spacer under this name). */
    public static void i(bz0 composer, nq1 modifier) {
        ComposeWidgets.spacer(composer, modifier);
    }

    /** Color(argb as a long) */
    public static long d(long argb) {
        return Colors.fromArgb(argb);
    }

    /** Color(argb as an int) */
    public static long c(int argb) {
        return Colors.fromArgb(argb & 0xFFFFFFFFL);
    }
}
