// Stands in for Guava's Objects.equal under an obfuscated holder name.
package app.core;

import java.util.Objects;

public final class Delay {
    public static boolean equal(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
