// Stands in for Media3's Assertions.checkArgument and an outlined argument failure.
package app.core;

public final class ArgumentChecks {
    public static void check(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
