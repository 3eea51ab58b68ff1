// Stands in for Compose's Brush.radialGradient (colours spread evenly, or colour stops).
package app.core;

import java.util.Arrays;
import java.util.List;
import kotlin.Pair;

public final class BrushFactory {
    private BrushFactory() {}

    /** radialGradient(colors, center, radius, tileMode) with its defaults mask (bit 3: the tile mode). */
    public static xs2 radialGradient(List colors, long center, float radius, int defaults) {
        return new RadialFill(colors, center, radius);
    }

    public static xs2 radialGradientStops(Pair[] stops, long center, float radius) {
        return new RadialFill(Arrays.asList((Object[]) stops), center, radius);
    }
}
