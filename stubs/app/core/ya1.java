// Stands in for the Material lock icon's holder (obfuscated name).
package app.core;

public class ya1 {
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
