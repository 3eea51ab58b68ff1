// Stands in for the float equality Kotlin compiles for `a == b`.
package app.core;

public final class Approx {
    public static boolean equal(float a, float b) {
        return a == b;
    }
}
