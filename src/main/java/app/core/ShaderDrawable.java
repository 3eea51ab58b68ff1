/*
 * Draws one frame onto the Canvas given to invoke, reading and updating the shared ShaderState.
 * Tilt is eased toward its target and stored back, so the next frame goes on from it. In ORIGINAL
 * mode an art RuntimeShader fills the canvas. Otherwise the state bitmap is drawn, and in PHOTO
 * mode it is zoomed, shifted by tilt and, just after a touch, passed through a ripple shader.
 * Last, an optional overlay layer is drawn with an alpha taken from the animation frame's
 * progress.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.RuntimeShader;
import android.graphics.Shader;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class ShaderDrawable implements Function1 {
	public final ShaderState state;

	public final AnimationSequence overlay;
	public final long frameTime;

	public ShaderDrawable(final ShaderState state, final long frameTime, final AnimationSequence overlay) {
		this.state = state;
		this.overlay = overlay;
		this.frameTime = frameTime;
	}

	@Override
	public final Object invoke(final Object obj) {
		final ShaderState state = this.state;
		final long modeStartTime = state.baseTime;
		final Canvas canvas = (Canvas)obj;
		Intrinsics.checkNotNullParameter(canvas, "canvas");

		final Matrix matrix = state.matrix;
		final Paint paint = state.paint;
		// Each frame blends the target and current tilt with factor 0.2 and writes the result
		// back, so the easing carries on across calls.
		float tiltX = MathUtils.lerp(state.targetTiltX, state.tiltX, 0.2f, state.tiltX);
		state.tiltX = tiltX;
		float tiltY = MathUtils.lerp(state.targetTiltY, state.tiltY, 0.2f, state.tiltY);
		state.tiltY = tiltY;
		float width = state.width;
		float height = state.height;
		float touchAge;
		// A touchTime of 0 means no touch, and the age is set to 100 seconds so touch effects read
		// as long over. Otherwise the age is in seconds, so a touch 350 ms ago gives 0.35.
		if (state.touchTime == 0L) {
			touchAge = 100.0f;
		} else {
			touchAge = (this.frameTime - state.touchTime) / 1000.0f;
		}
		final RuntimeShader artShader = state.artShader;
		boolean drawn = false;
		if (state.mode == ShaderMode.ORIGINAL && artShader != null) {
			Object result;
			try {
				// Elapsed milliseconds wrap every hour before being turned into seconds, which
				// keeps the float small. For example, 3,601,500 ms gives 1.5.
				float shaderTime = (this.frameTime - modeStartTime) % 3600000L / 1000.0f;
				float touchX = state.touchX;
				float touchY = state.touchY;
				boolean inner = ShaderState.isInner(state.width, state.height);
				artShader.setFloatUniform("res", width, height);
				artShader.setFloatUniform("time", shaderTime);
				artShader.setFloatUniform("touch", touchX, touchY);
				artShader.setFloatUniform("tage", touchAge);
				artShader.setFloatUniform("tilt", tiltX, tiltY);
				artShader.setFloatUniform("inner", inner ? 1.0f : 0.0f);
				paint.setShader(artShader);
				canvas.drawRect(0.0f, 0.0f, width, height, paint);
				result = Unit.INSTANCE;
			} catch (Throwable th) {
				result = ResultKt.createFailure(th);
			}
			boolean failure = result instanceof Result.Failure;
			// The shader is cleared on both outcomes, so later bitmap draws with the same paint do
			// not reuse it.
			paint.setShader(null);
			if (failure) {
				// the shader cannot run here; fall back to drawing the bitmap
				state.mode = ShaderMode.ART;
				state.artShader = null;
			} else {
				drawn = true;
			}
		}
		if (!drawn) {
			final BitmapHolder holder = state.bitmap;
			// With no bitmap, or a recycled one, the frame is filled black instead of being left
			// undrawn.
			if (holder == null || holder.bitmap.isRecycled()) {
				canvas.drawColor(Color.BLACK);
			} else {
				final Bitmap bitmap = holder.bitmap;
				if (state.mode != ShaderMode.PHOTO) {
					// Modes other than PHOTO stretch the bitmap over the whole canvas with no tilt
					// movement.
					canvas.drawBitmap(bitmap, null, new RectF(0.0f, 0.0f, width, height), paint);
				} else {
					// The 5% zoom about the centre leaves a margin for the tilt shift. With width
					// 1000 and tiltX 0.4, the image moves 10 px left.
					matrix.setScale(1.05f, 1.05f, width / 2.0f, height / 2.0f);
					matrix.postTranslate(-state.tiltX * 0.025f * width, -state.tiltY * 0.025f * height);
					long touchTime = state.touchTime;
					RuntimeShader photoShader = null;
					// the ripple shader only runs shortly after a touch
					if (touchTime != 0L && this.frameTime - touchTime < 700L) {
						if (state.photoShader == null) {
							// photoShaderFailed stops a failed compile from being retried on every
							// frame; once it is set, photoShader stays null.
							if (!state.photoShaderFailed) {
								RuntimeShader runtime;
								try {
									runtime = new RuntimeShader("\nuniform shader img;\nuniform float2 res;\nuniform float2 touch;\nuniform float tage;\n\nhalf4 main(float2 p) {\n    float m = min(res.x, res.y);\n    float2 d = (p - touch) / m;\n    float r = length(d) + 0.0001;\n    float front = tage * 0.9;\n    float fade = clamp(1.0 - tage / 0.7, 0.0, 1.0);\n    float w = sin((r - front) * 45.0) * exp(-abs(r - front) * 10.0) * fade * fade;\n    half4 c = img.eval(p - d / r * w * 0.03 * m);\n    c.rgb = clamp(c.rgb + half(w * 0.07), 0.0, 1.0);\n    return c;\n}\n");
								} catch (Throwable th) {
									runtime = null;
								}
								if (runtime == null) state.photoShaderFailed = true;
								state.photoShader = runtime;
							}
						}
						photoShader = state.photoShader;
					}
					if (photoShader != null) {
						Object result;
						try {
							final Shader.TileMode clamp = Shader.TileMode.CLAMP;
							// The BitmapShader carries the zoom and tilt matrix, so the ripple
							// distorts the same framing as the plain draw.
							final BitmapShader shader = new BitmapShader(bitmap, clamp, clamp);
							shader.setLocalMatrix(matrix);
							photoShader.setInputShader("img", shader);
							photoShader.setFloatUniform("res", width, height);
							photoShader.setFloatUniform("touch", state.touchX, state.touchY);
							photoShader.setFloatUniform("tage", touchAge);
							paint.setShader(photoShader);
							canvas.drawRect(0.0f, 0.0f, width, height, paint);
							result = Unit.INSTANCE;
						} catch (Throwable th) {
							result = ResultKt.createFailure(th);
						}
						if (!(result instanceof Result.Failure)) {
							paint.setShader(null);
						} else {
							paint.setShader(null);
							// If the ripple draw throws, the frame still shows the framed bitmap.
							canvas.drawBitmap(bitmap, matrix, paint);
						}
					} else {
						paint.setShader(null);
						canvas.drawBitmap(bitmap, matrix, paint);
					}
				}
			}
		}
		final OverlayLayer layer = state.layer;
		final AnimationSequence sequence = this.overlay;
		if (sequence != null && layer != null) {
			sequence.update(this.frameTime, Float.NaN, state.width, state.height, state.frame);
			layer.setContent(state.layerData, state.bitmap);
			// The layer alpha is the frame progress clamped to 0..1 and scaled to 0..255, so a
			// progress of 0.5 gives 127. The saved count is used to restore exactly this layer.
			final int count = canvas.saveLayerAlpha(0.0f, 0.0f, state.width, state.height, (int)(RangesKt.coerceIn(state.frame.progress, 0.0f, 1.0f) * 255.0f));
			// The layer receives the same mode-relative time in seconds as the art shader, but
			// without the hourly wrap.
			layer.draw(canvas, state.width, state.height, state.frame, (this.frameTime - modeStartTime) / 1000.0f);
			canvas.restoreToCount(count);
		}
		return Unit.INSTANCE;
	}
}
