// Compose stand-in: materializeModifier.
package app.core;

public final class Materializer {
    private Materializer() {}

    public static Modifier materialize(Composer composer, Modifier modifier) {
        // Gives the modifier back unchanged, unlike Compose's materializeModifier, which expands
        // composed elements.
        return modifier;
    }
}
