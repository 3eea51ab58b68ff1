// Stands in for kotlin.ranges.IntRange under an obfuscated name.
package app.core;

import java.util.Iterator;

public final class s91 implements Iterable<Integer> {
    public final int first;
    public final int last;

    public s91(int first, int last) {
        this.first = first;
        this.last = last;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new t91(first, last);
    }
}
