package app.core;

/**
 * The overlay settings record: whether the fold effect runs, the chosen effect, and its intensity,
 * blur and tint. In copyWithMask a set bit of the mask keeps the record's own value for that
 * parameter (bit 0 enabled, 1 effectId, 2 intensity, 3 blur, 4 onFold, 5 onUnfold, 6 haptics, 7 tint).
 */
public final class OverlaySettings {
    public static final OverlaySettings DEFAULT = new OverlaySettings(true, "glass", 1f, 1f, true, true, true, 0);

    public final boolean enabled;
    public final String effectId;
    public final float intensity;
    public final float blur;
    public final boolean onFold;
    public final boolean onUnfold;
    public final boolean haptics;
    public final int tint;

    public OverlaySettings(boolean enabled, String effectId, float intensity, float blur, boolean onFold,
            boolean onUnfold, boolean haptics, int tint) {
        this.enabled = enabled;
        this.effectId = effectId;
        this.intensity = intensity;
        this.blur = blur;
        this.onFold = onFold;
        this.onUnfold = onUnfold;
        this.haptics = haptics;
        this.tint = tint;
    }

    public static OverlaySettings copyWithMask(OverlaySettings v, boolean enabled, String effectId, float intensity,
            float blur, boolean onFold, boolean onUnfold, boolean haptics, int tint, int mask) {
        return new OverlaySettings((mask & 1) != 0 ? v.enabled : enabled, (mask & 2) != 0 ? v.effectId : effectId,
                (mask & 4) != 0 ? v.intensity : intensity, (mask & 8) != 0 ? v.blur : blur,
                (mask & 16) != 0 ? v.onFold : onFold, (mask & 32) != 0 ? v.onUnfold : onUnfold,
                (mask & 64) != 0 ? v.haptics : haptics, (mask & 128) != 0 ? v.tint : tint);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof OverlaySettings)) return false;
        OverlaySettings v = (OverlaySettings) o;
        return enabled == v.enabled && effectId.equals(v.effectId) && intensity == v.intensity && blur == v.blur
                && onFold == v.onFold && onUnfold == v.onUnfold && haptics == v.haptics && tint == v.tint;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(enabled, effectId, intensity, blur, onFold, onUnfold, haptics, tint);
    }
}
