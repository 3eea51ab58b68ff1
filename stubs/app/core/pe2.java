// Compose stand-in: ProvidableCompositionLocal (obfuscated name): a local with a default; a provided value overrides it.
package app.core;

public abstract class pe2 implements CompositionLocalKey {
    private final uf3 defaults;

    public pe2(wx0 defaultFactory) {
        this.defaults = new uf3.Lazy(defaultFactory);
    }

    pe2(uf3 defaults) {
        this.defaults = defaults;
    }

    /** provides(value) */
    public re2 a(Object value) {
        return new re2(this, value, value == null, null, true);
    }

    /** The holder of the default value. */
    public uf3 b() {
        return defaults;
    }
}
