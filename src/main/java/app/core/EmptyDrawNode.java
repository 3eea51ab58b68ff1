/*
 * Modifier node whose draw hook does nothing, so it draws no content.
 */
package app.core;

public final class EmptyDrawNode extends ModifierNodeBase implements DrawHook {

    @Override
    public final void onDraw(DrawTarget sink) {
    }
}
