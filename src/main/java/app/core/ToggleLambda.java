package app.core;

import android.content.SharedPreferences;

import com.melsarex.glassfold.GlassfoldApp;

/** Kind 1: the precision card's quiet switch: shows the new value and keeps it in "precision_quiet". */
public final class ToggleLambda implements Function1 {
    public final AppState appState;
    public final State state;
    public final int kind;

    public ToggleLambda(AppState appState, State state, int kind) {
        this.appState = appState;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object checked) {
        ((kt1) state).setValue(checked);
        ((SharedPreferences) ((GlassfoldApp) appState.application).getPrefs().prefs).edit()
                .putBoolean("precision_quiet", (Boolean) checked).apply();
        return he3.a;
    }
}
