package app.core;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RuntimeShader;

/**
 * What the wallpaper frame painter (ShaderDrawable) draws with: mode, picture, shaders, touch and
 * tilt, the surface size, and the fold effect layer laid over it.
 */
public final class ShaderState {
    public long baseTime;
    public long touchTime;
    public final Matrix matrix = new Matrix();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    public float targetTiltX;
    public float tiltX;
    public float targetTiltY;
    public float tiltY;
    public float width;
    public float height;
    public float touchX;
    public float touchY;
    public RuntimeShader artShader;
    public RuntimeShader photoShader;
    public boolean photoShaderFailed;
    public ShaderMode mode = ShaderMode.ART;
    public BitmapHolder bitmap;
    public OverlayLayer layer;
    public Object layerData;
    public final FrameState frame = new FrameState(null, null, 262143);

    /** The inner (main) display is nearly square; the cover display is tall. */
    public static boolean isInner(float width, float height) {
        float shortSide = Math.min(width, height);
        return shortSide > 0f && Math.max(width, height) / shortSide < 1.45f;
    }
}
