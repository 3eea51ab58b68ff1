// Stands in for a Dagger-style lazy provider inside Google's UMP SDK: makes its value once, on first get().
package app.core;

import java.util.function.Supplier;

public final class LazyProvider {
    private final Supplier<Object> factory;
    private Object value;

    public LazyProvider(Supplier<Object> factory) {
        this.factory = factory;
    }

    public synchronized Object get() {
        if (value == null) value = factory.get();
        return value;
    }
}
