// Stands in for kotlin.jvm.internal.Intrinsics under a fifth name; hands on to Intrinsics.
package app.core;

public class Preconditions extends Intrinsics {
    public static void throwUninitialized(String name) {
        throwUninitializedPropertyAccessException(name);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkParameterNotNull(Object value, String name) {
        checkNotNullParameter(value, name);
    }
}
