/*
 * Emits the advanced section's rows into the composer in a fixed order: precision, then the
 * Samsung wallpaper slots, then payment protection. Both flags are fixed at construction, so the
 * set of rows shown changes only when a new instance is made.
 */
package app.core;

import android.content.Context;

import com.melsarex.glassfold.R;

/**
 * The settings screen's advanced section: precision mode when advanced options are available,
 * the Samsung wallpaper slots when the Samsung extras apply, and payment protection.
 */
public final class AdvancedSection implements Func2 {
    private final AppState state;
    private final Context context;
    private final Task openPrecision;
    private final Task openWallpaper;
    private final boolean advancedAvailable;
    private final boolean samsungExtras;
    private final Task openBanking;

    public AdvancedSection(AppState state, Context context, Task openPrecision, Task openWallpaper,
            boolean advancedAvailable, boolean samsungExtras, Task openBanking) {
        this.state = state;
        this.context = context;
        this.openPrecision = openPrecision;
        this.openWallpaper = openWallpaper;
        this.advancedAvailable = advancedAvailable;
        this.samsungExtras = samsungExtras;
        this.openBanking = openBanking;
    }

    @Override
    public Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        // Each optional row brings its own divider after it and the banking row has none, so with
        // advancedAvailable false and samsungExtras true the output is wallpaper row, divider,
        // banking row, with no divider left at the end.
        if (advancedAvailable) {
            SettingsParts.navRow(composer, StringResources.get(R.string.precision_row, composer), null, openPrecision);
            StepHelper.divider(0, composer);
        }
        if (samsungExtras) {
            SettingsParts.navRow(composer, StringResources.get(R.string.wp_title, composer), null, openWallpaper);
            StepHelper.divider(0, composer);
        }
        SettingsParts.navRow(composer, StringResources.get(R.string.banking_row, composer), null, openBanking);
        return kotlin.Unit.INSTANCE;
    }
}
