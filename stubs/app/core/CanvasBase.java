// Stands in for Compose's Canvas.
package app.core;

public interface CanvasBase {
    void save();

    void restore();
}
