// Compose stand-in: a sweep gradient brush (obfuscated name).
package app.core;

import java.util.List;

public final class v23 extends xs2 {
    final List<?> colors;

    public v23(List<?> colors) {
        this.colors = colors;
    }

    @Override
    long color() {
        return first(colors);
    }
}
