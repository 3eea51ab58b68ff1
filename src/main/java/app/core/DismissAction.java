package app.core;

/** Kind 10: hides a dialog (its visibility state goes false). */
public final class DismissAction implements Task {
    private final State visible;
    private final int kind;

    public DismissAction(State visible, int kind) {
        this.visible = visible;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((MutableState) visible).setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
