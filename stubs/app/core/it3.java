// Compose stand-in: materializeModifier and Canvas (obfuscated name).
package app.core;

public final class it3 {
    private it3() {}

    public static nq1 y(bz0 composer, nq1 modifier) {
        return modifier;
    }

    /** Canvas(modifier, onDraw) */
    public static void a(nq1 modifier, xx0 onDraw, bz0 composer, int changed) {
        ComposeWidgets.canvas(composer, modifier, onDraw);
    }
}
