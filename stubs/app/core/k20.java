// Compose stand-in: holder of Composer.Empty (obfuscated name).
package app.core;

public final class k20 {
    public static final x77 a = x77.INSTANCE;

    private k20() {}
}
