// Compose stand-in: holder of Composer.Empty.
package app.core;

public final class ComposerKt {
    public static final EmptyValue empty = x77.INSTANCE;

    private ComposerKt() {}
}
