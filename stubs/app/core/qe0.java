// Compose stand-in: Density (obfuscated name), from the host view's display metrics.
package app.core;

public class qe0 {
    final float density;

    qe0(float density) {
        this.density = density;
    }

    /** Px (an Int) to dp. */
    public final float Q(int px) {
        return px / density;
    }

    /** Dp to px. */
    public final float e0(float dp) {
        return dp * density;
    }

    public final float o0(float dp) {
        return dp * density;
    }

    public final float density() {
        return density;
    }

    public final float dpToPx(float dp) {
        return dp * density;
    }
}
