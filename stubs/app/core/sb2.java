// Stands in for DataStore's Preferences.Key under its obfuscated name (PrefKey), its name also as field a.
package app.core;

public final class sb2 extends PrefKey {
    public final String a;

    public sb2(String name) {
        super(name);
        this.a = name;
    }
}
