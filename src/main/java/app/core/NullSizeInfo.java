package app.core;

public final class NullSizeInfo implements PaintSpec {
    public static final NullSizeInfo INSTANCE = new NullSizeInfo();

    @Override
    public final long getColor() {
        int index = Color.INDEX;
        return Color.UNSPECIFIED;
    }

    @Override
    public final Shader getShader() {
        return null;
    }

    @Override
    public final float getWidth() {
        return Float.NaN;
    }
}
