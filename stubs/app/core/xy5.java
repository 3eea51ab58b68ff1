// Stands in for the ads SDK's signal value a source produces (obfuscated name).
package app.core;

public final class xy5 {
    public final int kind;
    public final boolean value;

    public xy5(int kind, boolean value) {
        this.kind = kind;
        this.value = value;
    }
}
