// Stands in for Compose's DrawTransform.
package app.core;

public interface DrawTransform {
    void translate(float x, float y);

    void scale(float x, float y, long pivot);
}
