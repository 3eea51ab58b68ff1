// Stands in for Compose's Path() factory and its argument check.
package app.core;

public final class Paths {
    /** PathFillType.NonZero. */
    public static final int nonZeroFill = 0;

    private Paths() {}

    public static ShapePath create() {
        return new ShapePath();
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
