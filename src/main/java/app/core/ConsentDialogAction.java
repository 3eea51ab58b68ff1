package app.core;

import kotlin.Unit;

/** The setup screen's consent dialog: kind 2 ("consent_continue") shows it, kind 0 (dismissed) hides it. */
public final class ConsentDialogAction implements wx0 {
    public final AppState state;
    public final MutableState showDialog;
    public final int kind;

    public ConsentDialogAction(AppState state, MutableState showDialog, int kind) {
        this.state = state;
        this.showDialog = showDialog;
        this.kind = kind;
    }

    @Override
    public Object a() {
        showDialog.setValue(kind == 2);
        return Unit.INSTANCE;
    }
}
