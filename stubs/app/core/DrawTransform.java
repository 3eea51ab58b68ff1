// Stands in for Compose's DrawTransform.
package app.core;

public interface DrawTransform extends Transformer {
    void translate(float x, float y);
}
