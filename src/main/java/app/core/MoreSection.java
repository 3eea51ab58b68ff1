/*
 * Composes the settings' final section as two navigation rows, about first and diagnostics second,
 * with a divider between them. Tapping a row runs the Task given to the constructor for it.
 */
package app.core;

import com.melsarex.glassfold.R;

/** The settings screen's last section: about and diagnostics. */
public final class MoreSection implements Func2 {
    private final AppState state;
    private final Task onBack;
    private final Task openDiagnostics;
    private final Task openAbout;

    public MoreSection(AppState state, Task onBack, Task openDiagnostics, Task openAbout) {
        this.state = state;
        this.onBack = onBack;
        this.openDiagnostics = openDiagnostics;
        this.openAbout = openAbout;
    }

    @Override
    public Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        // Passes no value text, whereas the notifications row passes its on or off string here.
        SettingsParts.navRow(composer, StringResources.get(R.string.about_row, composer), null, openAbout);
        StepHelper.divider(0, composer);
        SettingsParts.navRow(composer, StringResources.get(R.string.diagnostics, composer), null, openDiagnostics);
        return kotlin.Unit.INSTANCE;
    }
}
