// Stands in for kotlin.ranges.IntProgressionIterator (x: whether a next value exists) under an obfuscated name.
package app.core;

import java.util.NoSuchElementException;

public final class t91 extends m91 {
    private final int last;
    private int next;
    public boolean x;

    public t91(int first, int last) {
        this.last = last;
        this.next = first;
        this.x = first <= last;
    }

    @Override
    public boolean hasNext() {
        return x;
    }

    @Override
    public int nextInt() {
        if (!x) throw new NoSuchElementException();
        int value = next;
        if (value == last) x = false;
        else next++;
        return value;
    }
}
