// Stands in for a preferences DataStore (Firebase's heartbeat store): the preferences of one name, kept in SharedPreferences, read and edited whole.
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function1;

public final class sb1 {
    public final SharedPreferences prefs;

    public sb1(Context context, String name) {
        this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** A copy of the stored preferences. */
    public synchronized at1 data() {
        DateStore data = new DateStore();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            data.set(new sb2(entry.getKey()), entry.getValue());
        }
        return data;
    }

    /** edit: transform changes a copy, which is then stored in place of the old preferences. */
    public synchronized at1 a(Function1 transform) {
        at1 data = data();
        transform.invoke(data);
        SharedPreferences.Editor editor = prefs.edit().clear();
        for (Object o : data.asMap().entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            String key = ((PrefKey) entry.getKey()).name;
            Object value = entry.getValue();
            if (value instanceof Long) {
                editor.putLong(key, (Long) value);
            } else if (value instanceof Set) {
                editor.putStringSet(key, (Set<String>) value);
            } else if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
            } else if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else if (value instanceof Float) {
                editor.putFloat(key, (Float) value);
            } else if (value != null) {
                editor.putString(key, value.toString());
            }
        }
        editor.commit();
        return data;
    }
}
