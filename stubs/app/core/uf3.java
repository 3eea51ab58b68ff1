// Compose stand-in: a CompositionLocal's ValueHolder (obfuscated name): where its default value comes from.
package app.core;

public abstract class uf3 {
    abstract Object read(Composer composer);

    /** A value made once by a Function0, when first read. */
    static final class Lazy extends uf3 {
        private final Object factory;
        private Object value;
        private boolean made;

        Lazy(Object factory) {
            this.factory = factory;
        }

        @Override
        synchronized Object read(Composer composer) {
            if (!made) {
                value = factory == null ? null : Fn.call0(factory);
                made = true;
            }
            return value;
        }
    }
}
