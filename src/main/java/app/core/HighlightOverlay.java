/*
 * Draws the tutorial ring around a rect on a full-size canvas: Content installs a HighlightOverlay
 * as the draw callback, and invoke fills four STROKE-thick accent bars just outside the rect's
 * edges.
 */
package app.core;

import kotlin.Unit;

/** The tutorial's highlight: a ring along the edges of the target rect, drawn over the dim. */
public final class HighlightOverlay implements xx0 {
    static final float STROKE = 3f;

    public final ug2 rect;

    public HighlightOverlay(ug2 rect) {
        this.rect = rect;
    }

    public static void Content(ug2 rect, Composer composer, int changed) {
        it3.a(Sizes.fillMaxSize(1.0f), new HighlightOverlay(rect), composer, 6);
    }

    @Override
    public Object invoke(Object value) {
        CanvasScope scope = (CanvasScope) value;
        if (rect == null) {
            return Unit.INSTANCE;
        }
        xs2 ring = Coroutines.solidColor(GlassColors.ACCENT);
        float s = STROKE;
        // Top and bottom bars reach s past both sides to fill the corners; for left 100, right
        // 200, s 3, they span 97 to 203.
        Scrim.fill(scope, ring, rect.left - s, rect.top - s, rect.right + s, rect.top);
        Scrim.fill(scope, ring, rect.left - s, rect.bottom, rect.right + s, rect.bottom + s);
        Scrim.fill(scope, ring, rect.left - s, rect.top, rect.left, rect.bottom);
        Scrim.fill(scope, ring, rect.right, rect.top, rect.right + s, rect.bottom);
        return Unit.INSTANCE;
    }
}
