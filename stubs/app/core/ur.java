// Compose stand-in: Box (obfuscated name): its measure policy and the empty Box.
package app.core;

public final class ur {
    private ur() {}

    public static wn1 d(Object alignment, boolean propagateMinConstraints) {
        return MeasurePolicy.box(alignment);
    }

    public static void a(nq1 modifier, bz0 composer, int changed) {
        ComposeWidgets.box(composer, modifier);
    }
}
