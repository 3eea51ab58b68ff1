// Compose stand-in: the padding modifier.
package app.core;

public final class PaddingKt {
    private PaddingKt() {}

    public static Modifier padding(Object modifier, float all) {
        return Modifier.of(modifier).with(Modifier.PADDING, all, all, all, all, null);
    }
}
