package app.core;

import android.content.SharedPreferences;

import com.melsarex.glassfold.GlassfoldApp;

import java.util.ArrayList;
import java.util.Collections;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 1: the precision card's quiet switch: shows the new value and keeps it in "precision_quiet";
 * on, it snoozes the Wireless debugging notification (SnoozeCoroutine); off, it un-snoozes the keys
 * kept in "precision_snoozed" (UnsnoozeCoroutine).
 */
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
        GlassfoldApp app = (GlassfoldApp) appState.application;
        SharedPreferences prefs = app.getPrefs().prefs;
        prefs.edit().putBoolean("precision_quiet", (Boolean) checked).apply();
        if ((Boolean) checked) {
            Coroutines.launch(app.scope, null, null, new SnoozeCoroutine(app), 3);
        } else {
            ArrayList<String> keys = new ArrayList<>(prefs.getStringSet("precision_snoozed", Collections.emptySet()));
            prefs.edit().remove("precision_snoozed").apply();
            Coroutines.launch(app.scope, null, null, new UnsnoozeCoroutine(keys), 3);
        }
        return Unit.INSTANCE;
    }
}
