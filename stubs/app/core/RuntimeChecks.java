// Stands in for kotlin.jvm.internal.Intrinsics.sanitizeStackTrace; the grab-bag's other members are library helpers of their own.
package app.core;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class RuntimeChecks {
    /** The cached Rounded.Add icon of the wallpaper screen's add tile. */
    public static ImageVector addIcon;

    /** Drops the stack frames above the last frame of the named class, as Kotlin does for its own checks. */
    public static <T extends Throwable> T sanitizeStackTrace(T throwable, String className) {
        StackTraceElement[] stack = throwable.getStackTrace();
        int last = -1;
        for (int i = 0; i < stack.length; i++) {
            if (className.equals(stack[i].getClassName())) {
                last = i;
            }
        }
        throwable.setStackTrace(Arrays.copyOfRange(stack, last + 1, stack.length));
        return throwable;
    }
}
