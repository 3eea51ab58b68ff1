// Stands in for DataStore's MutablePreferences under its obfuscated name (MutablePrefs): asMap, remove and set.
package app.core;

import java.util.Map;

public interface at1 extends MutablePrefs {
    default Map a() {
        return asMap();
    }

    default void c(PrefKey key) {
        remove(key);
    }

    default void e(PrefKey key, Object value) {
        set(key, value);
    }
}
