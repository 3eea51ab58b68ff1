// Compose stand-in: animation-core's Easing curves, each a cubic Bézier from (0, 0) to (1, 1) through two control points.
package app.core;

public final class Easing {
    public static final Easing EASE_IN = new Easing(0.42f, 0f, 1f, 1f);
    public static final Easing EASE_OUT = new Easing(0f, 0f, 0.58f, 1f);
    public static final Easing EASE_IN_OUT = new Easing(0.42f, 0f, 0.58f, 1f);
    public static final Easing LINEAR = new Easing(0f, 0f, 1f, 1f);
    public static final Easing FAST_OUT_SLOW_IN = new Easing(0.4f, 0f, 0.2f, 1f);
    public static final Easing DECELERATE = new Easing(0f, 0f, 0.2f, 1f);
    public static final Easing ACCELERATE = new Easing(0.4f, 0f, 1f, 1f);

    /**
     * Only holds the control points; unlike Compose's easings, it has no transform to evaluate the
     * curve.
     */
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public Easing(float x1, float y1, float x2, float y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }
}
