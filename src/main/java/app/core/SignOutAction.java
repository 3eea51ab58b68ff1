package app.core;

import android.content.SharedPreferences;

import com.melsarex.glassfold.GlassfoldApp;

/** Kind 1: signs out: forgets the account's email and name. */
public final class SignOutAction implements Task {
    private final AppState state;
    private final int kind;

    public SignOutAction(AppState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        SharedPreferences prefs = ((GlassfoldApp) state.app).getPrefs().prefs;
        prefs.edit().remove("account_email").remove("account_name").apply();
        ((MutableState) state.signedInEmail).setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
