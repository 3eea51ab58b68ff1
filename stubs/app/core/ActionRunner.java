// Stands in for the onDispose result of a Compose DisposableEffect: runs its owner's dispose action.
package app.core;

public final class ActionRunner implements DisposableEffectResult {
    public final int kind;
    public final Object owner;

    public ActionRunner(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void dispose() {
        if (owner instanceof Runnable) ((Runnable) owner).run();
    }
}
