/*
 * Presents another ReadOnlyList in reverse order by holding a reference to it, mapping index i to
 * size - 1 - i on forward.
 */
package app.core;

import app.core.ri4;

public final class ReversedImmutableList extends ReadOnlyList {
    public final transient ReadOnlyList forward;

    public ReversedImmutableList(ReadOnlyList forward) {
        super(2);
        this.forward = forward;
    }

    @Override
    public final boolean contains(Object object) {
        return this.forward.contains(object);
    }

    @Override
    public final Object get(int index) {
        ri4.L(index, this.forward.size());
        // For size 5, get(0) reads forward.get(4) and get(4) reads forward.get(0).
        return this.forward.get(this.forward.size() - 1 - index);
    }

    @Override
    public final int indexOf(Object object) {
        // The first match in reverse order is the last match in forward order, hence lastIndexOf;
        // lastIndexOf below mirrors this with indexOf.
        int found = this.forward.lastIndexOf(object);
        return found >= 0 ? this.forward.size() - 1 - found : -1;
    }

    @Override
    public final int lastIndexOf(Object object) {
        int found = this.forward.indexOf(object);
        return found >= 0 ? this.forward.size() - 1 - found : -1;
    }

    @Override
    public final ReadOnlyList reverse() {
        return this.forward;
    }

    @Override
    public final ReadOnlyList subList(int fromIndex, int toIndex) {
        MathClamp.checkPositionIndexes(fromIndex, toIndex, this.forward.size());
        // For size 5, subList(1, 3) takes forward.subList(2, 4) and reverses it, giving forward
        // elements 3 then 2.
        return this.forward.subList(this.forward.size() - toIndex, this.forward.size() - fromIndex).reverse();
    }

    @Override
    public final int size() {
        return this.forward.size();
    }
}
