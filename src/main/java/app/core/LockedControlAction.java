package app.core;

/** A locked control of the effect settings (kind 0 blur, 1 haptic strength): opens the paywall instead. */
public final class LockedControlAction implements wx0 {
    public final xx0 onPaywall;
    public final int kind;

    public LockedControlAction(xx0 onPaywall, int kind) {
        this.onPaywall = onPaywall;
        this.kind = kind;
    }

    @Override
    public Object a() {
        return onPaywall.invoke(kind == 0 ? "effect_blur" : "effect_haptic");
    }
}
