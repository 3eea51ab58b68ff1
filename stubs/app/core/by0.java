// Stands in for kotlin.jvm.functions.Function2 under its obfuscated name (invoke is k()).
package app.core;

public interface by0 extends SuspendAction {
    Object k(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return k(first, second);
    }
}
