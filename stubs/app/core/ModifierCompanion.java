// Compose stand-in: Modifier.Companion, the empty modifier, under another name.
package app.core;

public final class ModifierCompanion extends Modifier {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();

    private ModifierCompanion() {}
}
