// Stands in for DataStore's MutablePreferences (DateStore is the same under another name).
package app.core;

import java.util.Map;
import java.util.Set;

public interface MutablePrefs {
    Map asMap();

    void set(PrefKey key, Object value);

    void remove(PrefKey key);

    default void put(PrefKey key, Object value) {
        set(key, value);
    }

    default void putSet(PrefKey key, Set value) {
        set(key, value);
    }
}
