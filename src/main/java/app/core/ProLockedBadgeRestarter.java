package app.core;

import kotlin.Unit;

/** Kind 0: ProLockedBadge's restart block: calls it again with the arguments it was given. */
public final class ProLockedBadgeRestarter implements by0 {
    public final EffectInfo effect;
    public final int changed;
    public final int kind;

    public ProLockedBadgeRestarter(EffectInfo effect, int changed, int kind) {
        this.effect = effect;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object k(Object composer, Object force) {
        EffectScreens.ProLockedBadge(effect, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
