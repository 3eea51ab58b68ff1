// Compose stand-in: a linear-gradient Brush over colour stops from start to end (end Offset.Infinite: the far corner).
package app.core;

import java.util.List;

public final class GradientFill extends xs2 {
    public final List colors;
    public final long start;
    public final long end;

    public GradientFill(List colors, long start, long end) {
        this.colors = colors;
        this.start = start;
        this.end = end;
    }

    @Override
    long color() {
        Object first = colors.isEmpty() ? null : colors.get(0);
        return first instanceof zx ? ((zx) first).a : Colors.UNSPECIFIED;
    }
}
