package app.core;

/** Kind 0: "unlock_with_pro" on a locked Pro effect: opens the paywall with the effect's placement. */
public final class UnlockEffectAction implements wx0 {
    public final xx0 onPaywall;
    public final EffectInfo effect;
    public final int kind;

    public UnlockEffectAction(xx0 onPaywall, EffectInfo effect, int kind) {
        this.onPaywall = onPaywall;
        this.effect = effect;
        this.kind = kind;
    }

    @Override
    public Object a() {
        return onPaywall.invoke("effect_" + effect.id);
    }
}
