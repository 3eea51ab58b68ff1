// Compose stand-in: the padding modifiers and the Material check icon (obfuscated name).
package app.core;

public final class s75 {
    private s75() {}

    /** padding(horizontal, vertical) */
    public static nq1 G(nq1 modifier, float horizontal, float vertical) {
        return Modifier.of(modifier).with(Modifier.PADDING, horizontal, vertical, horizontal, vertical, null);
    }

    /** padding(horizontal, vertical) with defaults (bit 0 horizontal, bit 1 vertical: 0). */
    public static nq1 H(nq1 modifier, float horizontal, float vertical, int defaults) {
        return G(modifier, (defaults & 1) != 0 ? 0 : horizontal, (defaults & 2) != 0 ? 0 : vertical);
    }

    /** padding(start, top, end, bottom) with defaults (bits 0-3: 0). */
    public static nq1 J(nq1 modifier, float start, float top, float end, float bottom, int defaults) {
        return Modifier.of(modifier).with(Modifier.PADDING, (defaults & 1) != 0 ? 0 : start, (defaults & 2) != 0 ? 0 : top,
                (defaults & 4) != 0 ? 0 : end, (defaults & 8) != 0 ? 0 : bottom, null);
    }

    /** Modifier.graphicsLayer { } (the stand-in keeps the block). */
    public static nq1 z(nq1 modifier, xx0 block) {
        return Modifier.of(modifier).with(Modifier.OTHER, 0, 0, 0, 0, block);
    }

    private static b61 check;

    /** Icons.Rounded.Check (the Material icons' cached vector under this name): a tick. */
    public static b61 w() {
        if (check == null) {
            a61 builder = new a61("Rounded.Check", 24f, 24f, 24f, 24f, 0L, 0, false, 224);
            nd6 path = new nd6(7);
            path.y(5f, 12f);
            path.w(10f, 17f);
            path.w(19f, 7f);
            a61.a(builder, (java.util.ArrayList) path.w, new ey2(zx.b));
            check = builder.b();
        }
        return check;
    }
}
