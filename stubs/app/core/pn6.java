// Stands in for Guava's RegularImmutableList (obfuscated name): a list over the first size slots of an array.
package app.core;

public class pn6 extends qm6 {
    public static final pn6 z = new pn6(new Object[0], 0);

    private final Object[] array;
    private final int size;

    public pn6(Object[] array, int size) {
        super(2);
        this.array = array;
        this.size = size;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(String.valueOf(index));
        }
        return array[index];
    }

    @Override
    public int size() {
        return size;
    }
}
