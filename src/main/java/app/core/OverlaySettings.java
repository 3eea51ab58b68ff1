package app.core;

/**
 * The overlay settings record under the name the settings edits use (see IntensityValue).
 */
public final class OverlaySettings extends IntensityValue {
    public static final OverlaySettings DEFAULT = new OverlaySettings(true, "glass", 1f, 1f, true, true, true, 0);

    public OverlaySettings(boolean enabled, String effectId, float intensity, float blur, boolean onFold,
            boolean onUnfold, boolean haptics, int tint) {
        super(enabled, effectId, intensity, blur, onFold, onUnfold, haptics, tint);
    }

    public static OverlaySettings copyWithMask(IntensityValue v, boolean enabled, String effectId, float intensity,
            float blur, boolean onFold, boolean onUnfold, boolean haptics, int tint, int mask) {
        return copy(v, enabled, effectId, intensity, blur, onFold, onUnfold, haptics, tint, mask);
    }
}
