// Compose stand-in: Constraints' accessors on the packed long (obfuscated name).
package app.core;

public final class e40 {
    private e40() {}

    /** hasBoundedHeight */
    public static boolean c(long constraints) {
        return PackedConstraints.maxHeight(constraints) != PackedConstraints.INFINITY;
    }

    /** maxHeight */
    public static int g(long constraints) {
        return PackedConstraints.maxHeight(constraints);
    }
}
