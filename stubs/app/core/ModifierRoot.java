// Compose stand-in: Modifier.Companion, the empty modifier, under another name.
package app.core;

public final class ModifierRoot extends Modifier {
    public static final ModifierRoot INSTANCE = new ModifierRoot();

    private ModifierRoot() {}
}
