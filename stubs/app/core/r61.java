// Stands in for kotlinx.collections.immutable's ImmutableList.SubList (obfuscated name): a window of a list.
package app.core;

import java.util.AbstractList;

/**
 * Unlike the kotlinx SubList, this stub is no ImmutableList and keeps AbstractList's subList.
 */
public final class r61 extends AbstractList {
    private final AbstractPersistentList source;
    private final int fromIndex;
    private final int size;

    public r61(AbstractPersistentList source, int fromIndex, int toIndex) {
        MathClamp.checkPositionIndexes(fromIndex, toIndex, source.size());
        this.source = source;
        this.fromIndex = fromIndex;
        this.size = toIndex - fromIndex;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
        return source.get(fromIndex + index);
    }

    @Override
    public int size() {
        return size;
    }
}
