package app.core;

/** Kind 23: the delete-account row asks first (shows the dialog), unless deletion was already requested. */
public final class DeleteAction implements Task {
    private final int kind;
    private final ReadOnlyState requested;
    private final State dialogVisible;

    public DeleteAction(int kind, ReadOnlyState requested, State dialogVisible) {
        this.kind = kind;
        this.requested = requested;
        this.dialogVisible = dialogVisible;
    }

    @Override
    public Object invoke() {
        if (!((Boolean) requested.getValue())) {
            ((MutableState) dialogVisible).setValue(Boolean.TRUE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
