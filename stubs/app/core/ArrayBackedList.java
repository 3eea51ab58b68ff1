// Stands in for Guava's RegularImmutableList under the name ReadOnlyList uses.
package app.core;

public final class ArrayBackedList extends pn6 {
    public static final ArrayBackedList EMPTY = new ArrayBackedList(new Object[0], 0);

    public ArrayBackedList(Object[] array, int size) {
        super(array, size);
    }
}
