// Stands in for Compose's Canvas.
package app.core;

public interface CanvasBase {
    void save();

    void restore();

    /** save, under the name WaveCanvasDrawer calls it by. */
    default void begin() {
        save();
    }

    /** restore, under the name WaveCanvasDrawer calls it by. */
    default void end() {
        restore();
    }
}
