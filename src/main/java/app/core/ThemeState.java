package app.core;

import android.content.SharedPreferences;

/** The theme the user chose in the appearance carousel (an effect id, or "system" for none), kept in the "theme" preference. */
public final class ThemeState {
    public final MutableState theme;
    private final SharedPreferences prefs;

    public ThemeState(SharedPreferences prefs) {
        this.prefs = prefs;
        this.theme = new MutableState(prefs.getString("theme", "system"));
    }

    public Object current() {
        return theme.getValue();
    }

    /** Keeps id as the chosen theme. */
    public void select(String id) {
        prefs.edit().putString("theme", id).apply();
        theme.setValue(id);
    }

    public void reload() {
        theme.setValue(prefs.getString("theme", "system"));
    }
}
