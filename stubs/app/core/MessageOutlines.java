// Stands in for an R8-outlined string concatenation: prefix + number + suffix.
package app.core;

public final class MessageOutlines {
    public static String wrap(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
