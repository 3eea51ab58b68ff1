// Compose runtime stand-in: a DisposableEffectResult that does nothing when disposed (kind 1).
package app.core;

public final class DisposeAction implements DisposableEffectResult {
    public final int kind;

    public DisposeAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
    }
}
