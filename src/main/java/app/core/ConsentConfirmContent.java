package app.core;

import android.content.Context;

import com.melsarex.glassfold.R;
import kotlin.Unit;

/** Kind 1: the consent dialog's confirm button: accepted, the dialog closes and the accessibility settings open. */
public final class ConsentConfirmContent implements by0 {
    public final AppState state;
    public final Context context;
    public final MutableState showDialog;
    public final MutableState accepted;
    public final int kind;

    public ConsentConfirmContent(AppState state, Context context, MutableState showDialog, MutableState accepted, int kind) {
        this.state = state;
        this.context = context;
        this.showDialog = showDialog;
        this.accepted = accepted;
        this.kind = kind;
    }

    @Override
    public Object k(Object composer, Object changed) {
        wx0 confirm = () -> {
            accepted.setValue(Boolean.TRUE);
            showDialog.setValue(Boolean.FALSE);
            return new AccessibilitySettingsAction(state, context, 0).a();
        };
        Widgets.LinkButton(StringResources.get(R.string.consent_continue, (Composer) composer), null, confirm, (Composer) composer, 0, 2);
        return Unit.INSTANCE;
    }
}
