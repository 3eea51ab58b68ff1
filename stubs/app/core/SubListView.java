// Stands in for Guava's ImmutableList.SubList: a window of length elements from offset.
package app.core;

public final class SubListView extends ReadOnlyList {
    private final ReadOnlyList list;
    private final int offset;
    private final int length;

    public SubListView(ReadOnlyList list, int offset, int length) {
        super(2);
        this.list = list;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= length) {
            throw new IndexOutOfBoundsException(String.valueOf(index));
        }
        return list.get(offset + index);
    }

    @Override
    public int size() {
        return length;
    }
}
