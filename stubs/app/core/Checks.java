// Stands in for the Firebase options' checkNotEmpty (Preconditions).
package app.core;

public class Checks {
    public static String checkNotEmpty(String value, Object message) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
        return value;
    }
}
