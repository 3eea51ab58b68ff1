// Compose stand-in: DrawModifierNode: a node that draws around its content.
package app.core;

public interface DrawHook {
    void onDraw(DrawTarget target);
}
