// Compose stand-in: a radial gradient Brush over colours or (stop, colour) pairs around a centre.
package app.core;

import java.util.List;
import kotlin.Pair;

public final class RadialFill extends xs2 {
    public final List colors;
    public final long center;
    public final float radius;

    public RadialFill(List colors, long center, float radius) {
        this.colors = colors;
        this.center = center;
        this.radius = radius;
    }

    @Override
    long color() {
        Object first = colors.isEmpty() ? null : colors.get(0);
        if (first instanceof Pair) {
            first = ((Pair) first).getSecond();
        }
        return first instanceof ColorValue ? ((ColorValue) first).value : first(colors);
    }
}
