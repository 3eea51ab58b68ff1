package app.core;

import kotlin.Unit;

/** Kind 11: the fold card's "resume_loop": drops the pinned preview value so the loop runs again. */
public final class IndexedAction implements Task {
    public final int kind;
    public final IntensityState pinned;
    public final HapticStrength fold;

    public IndexedAction(int kind, IntensityState pinned, HapticStrength fold) {
        this.kind = kind;
        this.pinned = pinned;
        this.fold = fold;
    }

    @Override
    public Object a() {
        ((kt1) pinned).setValue(null);
        return Unit.INSTANCE;
    }
}
