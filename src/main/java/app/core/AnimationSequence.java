package app.core;

/**
 * The timeline of one fold effect: over its duration the effect rises, holds and fades, scaled by
 * the settings' intensity (opacity) and blur (veil), in the effect's colours mixed with the tint.
 * The tilt follows the hinge angle when one is known, else it sweeps with time in the phase's
 * direction.
 */
public final class AnimationSequence {
    public final FoldPhase phase;
    public final String effectId;
    public boolean finished;
    private final long start;
    private final long duration;
    private final float intensity;
    private final float blur;
    private final int colorA;
    private final int colorB;

    public AnimationSequence(FoldPhase phase, String effectId, long start, long duration, float intensity,
            float blur, int colorA, int colorB, int tint) {
        this.phase = phase;
        this.effectId = effectId;
        this.start = start;
        this.duration = duration;
        this.intensity = intensity;
        this.blur = blur;
        this.colorA = tint != 0 ? mix(colorA, tint) : colorA;
        this.colorB = tint != 0 ? mix(colorB, tint) : colorB;
    }

    public void update(long now, float angle, float width, float height, FrameState frame) {
        float t = duration <= 0 ? 1f : Math.max(0f, Math.min(1f, (now - start) / (float) duration));
        float envelope = t < 0.25f ? t / 0.25f : t > 0.5f ? (1f - t) / 0.5f : 1f;
        frame.progress = t;
        frame.opacity = envelope * intensity;
        frame.veil = envelope * blur;
        if (Float.isNaN(angle)) {
            frame.tilt = phase == FoldPhase.FOLDING ? 1f - 2f * t : 2f * t - 1f;
        } else {
            frame.tilt = Math.max(-1f, Math.min(1f, angle / 90f - 1f));
        }
        frame.colorA = colorA;
        frame.colorB = colorB;
        finished = t >= 1f;
    }

    /** Half-and-half mix of two opaque colours. */
    static int mix(int a, int b) {
        int r = (((a >> 16) & 0xff) + ((b >> 16) & 0xff)) / 2;
        int g = (((a >> 8) & 0xff) + ((b >> 8) & 0xff)) / 2;
        int bl = ((a & 0xff) + (b & 0xff)) / 2;
        return 0xFF000000 | (r << 16) | (g << 8) | bl;
    }
}
