// Compose stand-in: DisposableEffectScope, the receiver of a DisposableEffect body.
package app.core;

public final class EffectScope {
    static final EffectScope INSTANCE = new EffectScope();

    private EffectScope() {}
}
