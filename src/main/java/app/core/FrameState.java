package app.core;

/**
 * The values one frame of the fold effect is drawn with, written by AnimationSequence.update and
 * read by OverlayLayer.draw. The constructor's mask marks which arguments take their default; with
 * every bit set (262143) the state starts blank.
 */
public final class FrameState {
    /** How far the effect has run, 0 to 1. */
    public float progress;
    /** Hinge tilt, -1 (closed) to 1 (open); 0 when the angle is unknown. */
    public float tilt;
    /** Frosted veil strength, 0 to 1. */
    public float veil;
    /** Opacity of the whole effect, 0 to 1. */
    public float opacity;
    /** The effect's colours, start and end (ARGB). */
    public int colorA;
    public int colorB;

    public FrameState(Object colorA, Object colorB, int defaults) {
        this.colorA = (defaults & 1) != 0 || colorA == null ? 0xFF8B5CF6 : ((Number) colorA).intValue();
        this.colorB = (defaults & 2) != 0 || colorB == null ? 0xFF22D3EE : ((Number) colorB).intValue();
    }
}
