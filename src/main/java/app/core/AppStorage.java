package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings store: its default SharedPreferences. Some files read the store as
 * {@code preferences} or {@code sharedPreferences}; all three name the same object.
 */
public final class AppStorage {
    public final SharedPreferences prefs;
    public final SharedPreferences preferences;
    public final SharedPreferences sharedPreferences;

    public AppStorage(Context context) {
        prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        preferences = prefs;
        sharedPreferences = prefs;
    }

    public void putFloat(String key, float value) {
        prefs.edit().putFloat(key, value).apply();
    }
}
