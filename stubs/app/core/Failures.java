// Stands in for Compose's throwIllegalStateException helper.
package app.core;

public final class Failures {
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
