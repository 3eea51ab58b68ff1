// Stands in for kotlin.jvm.internal.Intrinsics under its obfuscated name (hands on to Intrinsics), which also holds the Material lock icon.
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

    private static b61 lock;

    /** Icons.Rounded.Lock (the Material icons' cached vector under this name): a padlock. */
    public static b61 x() {
        if (lock == null) {
            a61 builder = new a61("Rounded.Lock", 24f, 24f, 24f, 24f, 0L, 0, false, 224);
            nd6 path = new nd6(7);
            path.y(6f, 10f);
            path.w(18f, 10f);
            path.w(18f, 21f);
            path.w(6f, 21f);
            path.o();
            path.y(8f, 10f);
            path.w(8f, 7f);
            path.w(16f, 7f);
            path.w(16f, 10f);
            a61.a(builder, (java.util.ArrayList) path.w, new ey2(zx.b));
            lock = builder.b();
        }
        return lock;
    }
}
