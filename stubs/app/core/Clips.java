// Compose stand-in: the clip modifier; the stand-in's views are not clipped.
package app.core;

public final class Clips {
    private Clips() {}

    public static Modifier clip(Object modifier, Object shape) {
        return Modifier.of(modifier);
    }
}
