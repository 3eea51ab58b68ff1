// Compose stand-in: ProvidedValue (obfuscated name): a local and the value given for it.
package app.core;

public final class re2 {
    public final pe2 local;
    public final Object value;
    public final boolean explicitNull;
    public final rx2 policy;
    public final boolean canOverride;

    public re2(pe2 local, Object value, boolean explicitNull, rx2 policy, boolean canOverride) {
        this.local = local;
        this.value = value;
        this.explicitNull = explicitNull;
        this.policy = policy;
        this.canOverride = canOverride;
    }
}
