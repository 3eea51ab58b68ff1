package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import kotlinx.coroutines.flow.StateFlow;

/** The app's settings store: its default SharedPreferences. */
public final class AppStorage {
    public final SharedPreferences prefs;
    /** The overlay settings record (OverlaySettingsStore) as the screens collect it. */
    public final StateFlow stateFlow;
    private final Context context;
    /** The wallpaper screen's selection: "photo:" or "video:" and an id, or "original:" and a shader source. */
    public static final String SELECTED_WALLPAPER = "wallpaper_selection";

    public AppStorage(Context context) {
        prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        stateFlow = new SettingsFlow(OverlaySettingsStore.flow(this.context));
    }

    /** Advanced (precision) options are available once the app is paired with the device's wireless debugging. */
    public boolean isAdvancedEnabled() {
        AdbController.INSTANCE.attach(context);
        return AdbController.INSTANCE.isPaired();
    }

    public void putFloat(String key, float value) {
        prefs.edit().putFloat(key, value).apply();
    }

    /** The cover-screen prompt concerns users who have folded the phone with the effect at least once. */
    public boolean shouldPromptFold() {
        return prefs.getLong("fold_count", 0L) > 0;
    }

    public String selectedWallpaper() {
        return prefs.getString(SELECTED_WALLPAPER, null);
    }
}
