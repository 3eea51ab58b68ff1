// Stands in for DataStore's getOrDefault under its obfuscated name (SharedUtils.readOrDefault).
package app.core;

public final class l95 {
    private l95() {}

    public static Object x(MutablePrefs prefs, PrefKey key, Object fallback) {
        return SharedUtils.readOrDefault(prefs, key, fallback);
    }
}
