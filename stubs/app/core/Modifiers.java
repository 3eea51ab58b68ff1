// Compose stand-in: materializeModifier.
package app.core;

public final class Modifiers {
    private Modifiers() {}

    public static ModifierChain materialize(Composer composer, Object modifier) {
        // Composed elements stay unexpanded here, unlike Compose's materializeModifier, which runs
        // their factories.
        return Modifier.of(modifier);
    }
}
