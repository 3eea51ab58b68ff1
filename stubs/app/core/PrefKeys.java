// Stands in for DataStore's PreferencesKeys.
package app.core;

public final class PrefKeys {
    private PrefKeys() {}

    public static PrefKey stringSetKey(String name) {
        return new PrefKey(name);
    }
}
