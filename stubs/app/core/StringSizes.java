// Stands in for an R8-outlined StringBuilder capacity: the sum of the part lengths.
package app.core;

public final class StringSizes {
    public static int capacity(int a, int b, int c, int d, int e) {
        return a + b + c + d + e;
    }
}
