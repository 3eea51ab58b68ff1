// Stands in for kotlin.LazyKt.lazy; hands on to kotlin-stdlib.
package app.core;

public final class Lazies {
    public static LazyValue lazy(kotlin.jvm.functions.Function0<Object> initializer) {
        kotlin.Lazy<Object> lazy = kotlin.LazyKt.lazy(initializer);
        return new LazyValue() {
            @Override
            public Object getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}
