// Stands in for Compose's InlineClassHelper require failure (obfuscated name): throws IllegalArgumentException.
package app.core;

public final class i81 {
    private i81() {}

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
