/*
 * Composes the settings screen's effect section as four rows with a divider between each pair: two
 * switch rows, then two navigation rows. Each switch row gets its State, the app's settings
 * SharedPreferences and its own preference key ("pause_saver", "pause_video"). The navigation rows
 * run the openSkipApps and openSetup tasks passed in by the caller.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.melsarex.glassfold.GlassfoldApp;
import com.melsarex.glassfold.R;

/**
 * The settings screen's effect section: when the effect pauses (battery saver, video playing),
 * which apps it skips, and the setup.
 */
public final class EffectSection implements Func2 {
    private final AppState state;
    private final Context context;
    private final Task openSkipApps;
    private final Task openSetup;
    private final State settings;
    private final State pauseSaver;
    private final State pauseVideo;

    public EffectSection(AppState state, Context context, Task openSkipApps, Task openSetup, State settings,
            State pauseSaver, State pauseVideo) {
        this.state = state;
        this.context = context;
        this.openSkipApps = openSkipApps;
        this.openSetup = openSetup;
        this.settings = settings;
        this.pauseSaver = pauseSaver;
        this.pauseVideo = pauseVideo;
    }

    @Override
    public Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        // The preferences are fetched again on every composition from the application's settings
        // holder; state.app must be a GlassfoldApp or the cast throws.
        SharedPreferences prefs = ((GlassfoldApp) state.app).getSettings().prefs;
        SettingsParts.switchRow(composer, StringResources.get(R.string.pause_saver, composer),
                StringResources.get(R.string.pause_saver_sub, composer), pauseSaver, prefs, "pause_saver");
        // Dividers sit only between rows, so four rows get three dividers and none trails the last
        // row.
        StepHelper.divider(0, composer);
        SettingsParts.switchRow(composer, StringResources.get(R.string.pause_video, composer),
                StringResources.get(R.string.pause_video_sub, composer), pauseVideo, prefs, "pause_video");
        StepHelper.divider(0, composer);
        SettingsParts.navRow(composer, StringResources.get(R.string.skip_apps, composer), null, openSkipApps);
        StepHelper.divider(0, composer);
        SettingsParts.navRow(composer, StringResources.get(R.string.setup_row, composer), null, openSetup);
        return kotlin.Unit.INSTANCE;
    }
}
