// Stands in for DataStore's stringSetPreferencesKey under its obfuscated name.
package app.core;

public final class pb0 {
    private pb0() {}

    public static sb2 M(String name) {
        return new sb2(name);
    }
}
