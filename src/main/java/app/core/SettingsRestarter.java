/*
 * Captures the eleven arguments of one settingsScreen call plus its change flags. On invoke it
 * passes them back in the same order with the composer it receives.
 */
package app.core;

import kotlin.jvm.functions.Function1;

/** Recomposes SettingsScreens.settingsScreen with the same arguments. */
public final class SettingsRestarter implements Func2 {
    private final AppState state;
    private final Task onBack;
    private final Task openSetup;
    private final Task openAbout;
    private final Task openDiagnostics;
    private final Function1 onPaywall;
    private final Task openSkipApps;
    private final Task openPrecision;
    private final Task onBack2;
    private final Task openWallpaper;
    private final Task openBanking;
    private final int changed;

    /**
     * The parameter order matches settingsScreen's, including the two back tasks onBack and
     * onBack2, which are kept apart.
     */
    public SettingsRestarter(AppState state, Task onBack, Task openSetup, Task openAbout, Task openDiagnostics, Function1 onPaywall, Task openSkipApps,
            Task openPrecision, Task onBack2, Task openWallpaper, Task openBanking, int changed) {
        this.state = state;
        this.onBack = onBack;
        this.openSetup = openSetup;
        this.openAbout = openAbout;
        this.openDiagnostics = openDiagnostics;
        this.onPaywall = onPaywall;
        this.openSkipApps = openSkipApps;
        this.openPrecision = openPrecision;
        this.onBack2 = onBack2;
        this.openWallpaper = openWallpaper;
        this.openBanking = openBanking;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Arguments go in exactly as stored. Swapping two Task fields would still compile but wire
        // the wrong action. changed | 1 sets bit 0 of the flags.
        SettingsScreens.settingsScreen(state, onBack, openSetup, openAbout, openDiagnostics, onPaywall, openSkipApps, openPrecision, onBack2, openWallpaper, openBanking,
                (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
