// Stands in for DataStore's Preferences.Key.
package app.core;

public final class PrefKey {
    public final String name;

    public PrefKey(String name) {
        this.name = name;
    }
}
