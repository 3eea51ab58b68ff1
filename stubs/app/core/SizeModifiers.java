// Compose stand-in: the size modifiers.
package app.core;

public final class SizeModifiers {
    public static final Modifier fillMaxSize = new FillModifier(true, true, 1f);

    private SizeModifiers() {}

    public static Modifier height(Object modifier, float dp) {
        return Sizes.height(modifier, dp);
    }

    public static Modifier width(Object modifier, float dp) {
        return Modifier.of(modifier).with(Modifier.WIDTH, dp, 0, 0, 0, null);
    }

    public static Modifier size(Object modifier, float dp) {
        return Sizes.size(modifier, dp);
    }
}
