// Stands in for DataStore's SharedPreferencesMigration factory (the preferences file name).
package app.core;

public final class PrefsMigration {
    public final String name;

    public PrefsMigration(String name) {
        this.name = name;
    }
}
