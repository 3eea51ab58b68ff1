// Compose stand-in: holder of Composer.Empty.
package app.core;

public final class ComposerConstants {
    public static final EmptyValue empty = x77.INSTANCE;

    private ComposerConstants() {}
}
