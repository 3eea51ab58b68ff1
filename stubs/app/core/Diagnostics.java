// Stands in for Compose's internal check failure.
package app.core;

public final class Diagnostics {
    private Diagnostics() {}

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
