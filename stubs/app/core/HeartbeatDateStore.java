// Stands in for Firebase's HeartBeatInfoStorage: the dates a heartbeat was sent, one set per user agent.
package app.core;

import java.util.Map;
import java.util.Set;

public class HeartbeatDateStore {
    public static final PrefKey LAST_USED_DATE_KEY = new PrefKey("last-used-date");
    public static final PrefKey COUNT_KEY = new PrefKey("fire-count");

    /** The key of the set holding date. */
    public PrefKey findDateKey(MutablePrefs prefs, String date) {
        for (Object o : prefs.asMap().entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            if (entry.getValue() instanceof Set && ((Set) entry.getValue()).contains(date)) return (PrefKey) entry.getKey();
        }
        return null;
    }

    public void removeDate(MutablePrefs prefs, String date) {
        PrefKey key = findDateKey(prefs, date);
        if (key == null) return;
        java.util.HashSet rest = new java.util.HashSet((Set) prefs.asMap().get(key));
        rest.remove(date);
        prefs.putSet(key, rest);
    }
}
