// Compose stand-in: calls the app's function objects (Kotlin function types) from the stand-in.
package app.core;

final class Fn {
    private Fn() {}

    static Object call0(Object f) {
        if (f instanceof Runnable && !(f instanceof kotlin.jvm.functions.Function0)) {
            ((Runnable) f).run();
            return kotlin.Unit.INSTANCE;
        }
        return ((kotlin.jvm.functions.Function0<?>) f).invoke();
    }

    @SuppressWarnings("unchecked")
    static Object call1(Object f, Object a) {
        return ((kotlin.jvm.functions.Function1<Object, ?>) f).invoke(a);
    }

    @SuppressWarnings("unchecked")
    static Object call2(Object f, Object a, Object b) {
        return ((kotlin.jvm.functions.Function2<Object, Object, ?>) f).invoke(a, b);
    }

    @SuppressWarnings("unchecked")
    static Object call3(Object f, Object a, Object b, Object c) {
        return ((kotlin.jvm.functions.Function3<Object, Object, Object, ?>) f).invoke(a, b, c);
    }

    @SuppressWarnings("unchecked")
    static Object call4(Object f, Object a, Object b, Object c, Object d) {
        return ((kotlin.jvm.functions.Function4<Object, Object, Object, Object, ?>) f).invoke(a, b, c, d);
    }
}
