package app.core;

/** "not_now" (kind 2) and "unsupported_cta" (kind 1): leave the setup screens. */
public final class LeaveSetupAction implements wx0 {
    public final int kind;
    public final wx0 onBack;

    public LeaveSetupAction(int kind, wx0 onBack) {
        this.kind = kind;
        this.onBack = onBack;
    }

    @Override
    public Object a() {
        return onBack.a();
    }
}
