// Compose stand-in: DisposableEffect's remembered effect; runs it on entering the composition and its result's dispose() on leaving.
package app.core;

public final class DisposableEffectHandle implements RememberObserver {
    private final Object effect;
    private Object result;

    public DisposableEffectHandle(Object effect) {
        this.effect = effect;
    }

    @Override
    public void onRemembered() {
        result = Fn.call1(effect, EffectScope.INSTANCE);
    }

    @Override
    public void onForgotten() {
        if (result instanceof DisposableEffectResult) ((DisposableEffectResult) result).dispose();
        result = null;
    }
}
