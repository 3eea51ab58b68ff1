// Stands in for Compose's TextForegroundStyle: a colour, an optional shader brush and a width/alpha.
package app.core;

public interface PaintSpec {
    long getColor();

    android.graphics.Shader getShader();

    float getWidth();
}
