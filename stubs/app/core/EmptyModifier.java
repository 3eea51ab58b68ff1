// Compose stand-in: Modifier.Companion, the empty modifier.
package app.core;

public final class EmptyModifier extends Modifier {
    public static final EmptyModifier instance = new EmptyModifier();
    public static final EmptyModifier INSTANCE = instance;

    private EmptyModifier() {}
}
