// Stands in for Guava's ImmutableList (obfuscated name), the same thing as ReadOnlyList.
package app.core;

public abstract class qm6 extends ReadOnlyList {
    public static final om6 w = new om6();

    protected qm6(int kind) {
        super(kind);
    }

    public static qm6 s(Object[] array, int size) {
        return ReadOnlyList.wrapArray(array, size);
    }
}
