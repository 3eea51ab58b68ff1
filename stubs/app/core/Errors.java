// Stands in for kotlin's require() failure under the name the screens use.
package app.core;


public final class Errors {
    private Errors() {
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
