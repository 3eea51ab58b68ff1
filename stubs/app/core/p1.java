// Stands in for kotlin.collections.AbstractList's iterator (from an index over a list) under an obfuscated name.
package app.core;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class p1 implements Iterator {
    private final List list;
    private int index;

    public p1(int index, List list) {
        this.index = index;
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        return list.get(index++);
    }
}
