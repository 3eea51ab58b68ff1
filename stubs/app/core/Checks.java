// Stands in for kotlin.jvm.internal.Intrinsics (and the Firebase options' checkNotEmpty) under a third name.
package app.core;

public class Checks extends Intrinsics {
    public static void checkParameter(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void uninitialized(String name) {
        throwUninitializedPropertyAccessException(name);
    }

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    public static String checkNotEmpty(String value, Object message) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
        return value;
    }
}
