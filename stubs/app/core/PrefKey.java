// Stands in for DataStore's Preferences.Key.
package app.core;

public class PrefKey {
    public final String name;

    public PrefKey(String name) {
        this.name = name;
    }

    /** Keys are equal by name, as DataStore's are. */
    @Override
    public boolean equals(Object other) {
        return other instanceof PrefKey && name.equals(((PrefKey) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
