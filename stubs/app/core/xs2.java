// Compose stand-in: Brush (obfuscated name); a view background shows the brush's first colour.
package app.core;

import java.util.List;

public abstract class xs2 {
    /** The colour a plain view background uses for this brush. */
    abstract long color();

    static long first(List<?> colors) {
        if (colors == null || colors.isEmpty()) return Colors.UNSPECIFIED;
        Object c = colors.get(0);
        return c instanceof zx ? ((zx) c).a : c instanceof Long ? (Long) c : Colors.UNSPECIFIED;
    }
}
