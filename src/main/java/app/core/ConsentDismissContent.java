package app.core;

import com.melsarex.glassfold.R;
import kotlin.Unit;

/** Kind 0: the consent dialog's dismiss button ("not_now"): closes the dialog. */
public final class ConsentDismissContent implements by0 {
    public final AppState state;
    public final MutableState showDialog;
    public final int kind;

    public ConsentDismissContent(AppState state, MutableState showDialog, int kind) {
        this.state = state;
        this.showDialog = showDialog;
        this.kind = kind;
    }

    @Override
    public Object k(Object composer, Object changed) {
        Widgets.LinkButton(StringResources.get(R.string.not_now, (Composer) composer), null, new ConsentDialogAction(state, showDialog, 0), (Composer) composer, 0, 2);
        return Unit.INSTANCE;
    }
}
