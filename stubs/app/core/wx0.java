// Stands in for kotlin.jvm.functions.Function0 under its obfuscated name (invoke is a()).
package app.core;

public interface wx0 extends Action {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
