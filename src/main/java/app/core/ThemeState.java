package app.core;

import android.content.SharedPreferences;

/** The theme the user chose ("system", "light" or "dark"), kept in the "theme" preference. */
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

    public void reload() {
        theme.setValue(prefs.getString("theme", "system"));
    }
}
