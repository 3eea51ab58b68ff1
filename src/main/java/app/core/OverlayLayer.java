package app.core;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

/**
 * Paints the fold effect over the screen: a frosted veil, a sheet of glass in the effect's colours
 * whose edge travels with the tilt, and a glare line along that edge. With content set (the live
 * wallpaper), the picture shows through the veil.
 */
public final class OverlayLayer {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BitmapHolder content;

    public void setContent(Object layerData, BitmapHolder bitmap) {
        this.content = bitmap;
    }

    public void draw(Canvas canvas, float width, float height, FrameState frame, float seconds) {
        float opacity = Math.max(0f, Math.min(1f, frame.opacity));
        paint.setShader(null);
        if (content != null && !content.bitmap.isRecycled()) {
            paint.setAlpha((int) (255 * Math.max(0f, Math.min(1f, frame.veil))));
            canvas.drawBitmap(content.bitmap, null, new android.graphics.RectF(0f, 0f, width, height), paint);
        }
        paint.setColor(0xFFFFFFFF);
        paint.setAlpha((int) (64 * Math.max(0f, Math.min(1f, frame.veil))));
        canvas.drawRect(0f, 0f, width, height, paint);
        // The glass edge runs from the top (tilt -1) to the bottom (tilt 1), with a slow shimmer.
        float edge = height * (0.5f + 0.5f * frame.tilt) + (float) Math.sin(seconds * 3.0) * height * 0.02f;
        paint.setShader(new LinearGradient(0f, 0f, width, edge, frame.colorA, frame.colorB, Shader.TileMode.CLAMP));
        paint.setAlpha((int) (153 * opacity));
        canvas.drawRect(0f, 0f, width, edge, paint);
        paint.setShader(null);
        paint.setColor(0xFFFFFFFF);
        paint.setAlpha((int) (220 * opacity));
        paint.setStrokeWidth(Math.max(2f, height * 0.004f));
        canvas.drawLine(0f, edge, width, edge, paint);
    }
}
