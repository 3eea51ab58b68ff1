package app.core;

import android.graphics.Paint;
import kotlin.Unit;

/** The glyph painter's { paint.style = FILL } step: the glyph parts after it are drawn filled. */
public final class PaintAction {
    public final int kind;
    public final Paint paint;

    public PaintAction(int kind, Paint paint) {
        this.kind = kind;
        this.paint = paint;
    }

    public Object invoke() {
        paint.setStyle(Paint.Style.FILL);
        return Unit.INSTANCE;
    }
}
