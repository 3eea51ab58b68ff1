// Compose stand-in: Modifier.Companion, the empty modifier, under another name.
package app.core;

public final class BaseModifier extends Modifier {
    public static final BaseModifier INSTANCE = new BaseModifier();

    private BaseModifier() {}
}
