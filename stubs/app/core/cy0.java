// Stands in for kotlin.jvm.functions.Function3 under its obfuscated name (invoke is e()).
package app.core;

public interface cy0 extends Func3 {
    Object e(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return e(first, second, third);
    }
}
