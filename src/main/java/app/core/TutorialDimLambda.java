package app.core;

import kotlin.Unit;

/**
 * The tutorial overlay's dim: the whole canvas darkened except a hole over the target, the
 * animated rect in state grown by padding on each side. Without a target the whole canvas is dim.
 * opacity is the dim's animated strength, 0 to 1.
 */
public final class TutorialDimLambda implements xx0 {
    public final ug2 target;
    public final float padding;
    public final State state;
    public final State opacity;

    public TutorialDimLambda(ug2 target, float padding, State state, State opacity) {
        this.target = target;
        this.padding = padding;
        this.state = state;
        this.opacity = opacity;
    }

    @Override
    public Object invoke(Object value) {
        CanvasScope scope = (CanvasScope) value;
        float alpha = ((Number) opacity.getValue()).floatValue();
        xs2 dim = Coroutines.solidColor(Colors.withAlpha(alpha * 0.7f, Colors.BLACK));
        ug2 hole = target != null ? (ug2) state.getValue() : null;
        if (hole == null) {
            CanvasScope.drawRectDefault(scope, dim, 0L, 0L, 0f, null, 14);
        } else {
            Scrim.around(scope, dim, hole.left - padding, hole.top - padding, hole.right + padding, hole.bottom + padding);
        }
        return Unit.INSTANCE;
    }
}
