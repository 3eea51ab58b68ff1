// Stands in for the ads SDK's flag store.
package app.core;

public abstract class FlagStore {
    public FlagReader configs;

    public abstract Object get(FlagKey key);
}
