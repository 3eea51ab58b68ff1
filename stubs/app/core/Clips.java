// Compose stand-in: the clip modifier; the stand-in's views are not clipped.
package app.core;

public final class Clips {
    private Clips() {}

    public static Modifier clip(Object modifier, Object shape) {
        return Modifier.of(modifier);
    }

    /** Whether Glassfold's fold effect is on for the inner screen (the app's own check). */
    public static boolean innerStatus(android.content.Context context) {
        return ServiceStatus.isEnabled(context);
    }
}
