package app.core;

public final class NullSizeInfo implements PaintSpec {
    public static final NullSizeInfo INSTANCE = new NullSizeInfo();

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
