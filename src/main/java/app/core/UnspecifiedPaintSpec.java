/*
 * A PaintSpec that sets nothing: color Colors.UNSPECIFIED, no shader and width NaN, shared through
 * INSTANCE.
 */
package app.core;

public final class UnspecifiedPaintSpec implements PaintSpec {
    public static final UnspecifiedPaintSpec INSTANCE = new UnspecifiedPaintSpec();

    @Override
    public final long getColor() {
        return Colors.UNSPECIFIED;
    }

    @Override
    public final android.graphics.Shader getShader() {
        return null;
    }

    @Override
    public final float getWidth() {
        return Float.NaN;
    }
}
