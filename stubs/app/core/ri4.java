// Stands in for an index check under an obfuscated name, with Compose's onSizeChanged.
package app.core;

public final class ri4 {
    public static void L(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        }
    }

    /** Modifier.onSizeChanged { } (the layout stand-in keeps the block). */
    public static nq1 z(nq1 modifier, xx0 onSizeChanged) {
        return Modifier.of(modifier).with(Modifier.OTHER, 0, 0, 0, 0, onSizeChanged);
    }
}
