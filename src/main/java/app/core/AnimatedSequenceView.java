/*
 * Custom view that renders an AnimationSequence frame by frame: each draw asks the sequence to
 * update a shared FrameState from the clock, the time source value and the view size, then has the
 * OverlayLayer draw that state. Frames keep being requested with postInvalidateOnAnimation until
 * the sequence reports finished or drawing throws. Both of those paths clear the sequence and the
 * finish listener and then invoke the listener once. Nothing draws unless renderer and sequence
 * are both set.
 */
package app.core;

import android.content.Context;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class AnimatedSequenceView extends View {
    public long firstFrameTime;
    /**
     * Reused every frame: sequence.update writes into it, and renderer.draw, the first-frame log
     * and the alpha step read from it.
     */
    public final FrameState frameState = new FrameState(null, null, 262143);
    public int frameCount;
    public Task timeSource;
    public final long startUptime;
    public FinishListener onFinished;
    public AnimationSequence sequence;
    public OverlayLayer renderer;
    public static final int INITIAL_STATE = 0;

    public final void drawFrame(Canvas canvas) {
        OverlayLayer renderer = this.renderer;
        if (renderer != null) {
            AnimationSequence sequence = this.sequence;
            if (sequence != null) {
                long now = SystemClock.uptimeMillis();
                float w = getWidth();
                float h = getHeight();
                // Too small to draw yet; try again on the next frame.
                if (w < 2.0F || h < 2.0F) {
                    postInvalidateOnAnimation();
                    return;
                }
                sequence.update(now, ((Number) this.timeSource.get()).floatValue(), w, h, this.frameState);
                // Time is passed in seconds since construction, e.g. 2500 ms after startUptime
                // gives 2.5.
                renderer.draw(canvas, w, h, this.frameState, (float) (now - this.startUptime) / 1000.0F);
                // Only the first frame is logged, with the time elapsed since firstFrameTime and
                // tilt and veil at two decimals.
                if (++this.frameCount == 1) {
                    AppLog logger = AppLog.INSTANCE;
                    FoldPhase phase = sequence.phase;
                    long elapsed = now - this.firstFrameTime;
                    String tiltStr = String.format("%.2f", this.frameState.tilt);
                    String veilStr = String.format("%.2f", this.frameState.veil);
                    logger.log("first frame " + phase + " after " + elapsed
                            + " ms tilt=" + tiltStr + " veil=" + veilStr);
                }
                // The first frame is drawn invisible; later frames use the opacity clamped to
                // 0..1, so 1.3 gives 1.0 and -0.2 gives 0.0.
                float alpha = this.frameCount >= 2 ? RangesKt.coerceIn(this.frameState.opacity, 0.0F, 1.0F) : 0.0F;
                setAlpha(alpha);
                if (!sequence.finished) {
                    postInvalidateOnAnimation();
                } else {
                    FinishListener callback = this.onFinished;
                    // Listener and sequence are cleared before the callback runs, so the callback
                    // fires at most once and any later draw does nothing.
                    this.onFinished = null;
                    this.sequence = null;
                    if (callback != null) {
                        callback.onFinished();
                    }
                }
            }
        }
    }

    public final AnimationSequence getSequence() {
        return sequence;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        try {
            drawFrame(canvas);
        } catch (Throwable t) {
            AppLog logger = AppLog.INSTANCE;
            String cls = t.getClass().getSimpleName();
            String msg = t.getMessage();
            String detail;
            if (msg != null) {
                // The message is passed through StringsKt.take with 120. A null message is logged
                // as the text "null".
                detail = StringsKt.take(msg, 120);
            } else {
                detail = null;
            }
            logger.log("draw failed: " + cls + " " + detail);
            setAlpha(0.0F);
            FinishListener callback = this.onFinished;
            this.onFinished = null;
            this.sequence = null;
            if (callback != null) {
                callback.onFinished();
            }
        }
    }

    public AnimatedSequenceView(Context context) {
        super(context);
        this.timeSource = new UnknownAngleSource(19);
        this.startUptime = SystemClock.uptimeMillis();
    }
}
