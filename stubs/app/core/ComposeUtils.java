// Compose stand-in: Updater.set / Updater.init, and the Image composable.
package app.core;

public final class ComposeUtils {
    private ComposeUtils() {}

    public static void set(NodeSetter setter, Composer composer, Object value) {
        NodeSetter.set(setter, composer, value);
    }

    public static void applyInit(Composer composer, NodeInit init) {
        // The stand-in's nodes need no init callback.
    }

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha); defaults bit 2: modifier. */
    public static void image(Object painter, String contentDescription, Object modifier, Object alignment, Object contentScale,
                             float alpha, Composer composer, int changed, int defaults) {
        ComposeWidgets.image(composer, painter, contentDescription, (defaults & 4) != 0 ? null : modifier, Colors.UNSPECIFIED);
    }
}
