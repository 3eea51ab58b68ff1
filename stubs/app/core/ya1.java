// Stands in for kotlin.jvm.internal.Intrinsics under its obfuscated name; hands on to Intrinsics.
package app.core;

public class ya1 extends Intrinsics {
    /** checkNotNullParameter */
    public static void o(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    /** checkNotNullExpressionValue */
    public static void n(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNull */
    public static void l(Object value) {
        checkNotNull(value);
    }

    /** areEqual */
    public static boolean i(Object first, Object second) {
        return areEqual(first, second);
    }
}
