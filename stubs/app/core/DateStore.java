// Stands in for DataStore's MutablePreferences (also named MutablePrefs).
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

public final class DateStore implements at1 {
    private final LinkedHashMap<PrefKey, Object> values = new LinkedHashMap<>();

    public Map asMap() {
        // This copy is modifiable, whereas DataStore's asMap gives an unmodifiable map.
        return new LinkedHashMap<>(values);
    }

    public void set(PrefKey key, Object value) {
        values.put(key, value);
    }

    public void remove(PrefKey key) {
        values.remove(key);
    }
}
