// Compose stand-in: a linear gradient brush (obfuscated name).
package app.core;

import java.util.List;

public class bj1 extends xs2 {
    final List<?> colors;
    final long start;
    final long end;

    public bj1(List<?> colors, long start, long end) {
        this.colors = colors;
        this.start = start;
        this.end = end;
    }

    @Override
    long color() {
        return first(colors);
    }
}
