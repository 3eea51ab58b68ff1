package app.core;

public final class EmptyListener extends ModifierNodeBase implements DrawHook {

    /**
     * Draws nothing of its own.
     */
    @Override
    public final void onDraw(DrawTarget sink) {
    }
}
