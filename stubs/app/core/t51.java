// Compose stand-in: the Material3 Icon composable (obfuscated name).
package app.core;

public final class t51 {
    private t51() {}

    /** Icon(imageVector, contentDescription, modifier, tint); defaults bit 2: modifier, bit 3: tint. */
    public static void a(b61 icon, String contentDescription, nq1 modifier, long tint, bz0 composer, int changed, int defaults) {
        ComposeWidgets.image(composer, icon, contentDescription, (defaults & 4) != 0 ? null : modifier,
                (defaults & 8) != 0 ? Colors.UNSPECIFIED : tint);
    }
}
