// Compose stand-in: holder of Composer.Empty.
package app.core;

public final class RememberSentinel {
    public static final Object EMPTY = x77.INSTANCE;

    private RememberSentinel() {}
}
