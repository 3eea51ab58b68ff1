// Stands in for Compose's DrawTransform as WaveCanvasDrawer names it: rotate and scale about a pivot.
package app.core;

public interface Transformer {
    void rotate(float degrees, long pivot);

    void scale(float x, float y, long pivot);
}
