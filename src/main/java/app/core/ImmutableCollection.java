/*
 * Base for read-only collections: every mutating method throws UnsupportedOperationException, and
 * subclasses supply contains, isPartial and elementIterator. toArray takes one of two paths. It
 * can copy a slice of a backing array that a subclass exposes through internalArray,
 * internalOffset and internalLength. Otherwise it fills the target by walking elementIterator
 * through copyInto.
 */
package app.core;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Spliterator;
import java.util.Spliterators;

import app.core.ReadOnlyIterator;
import app.core.pn6;
import app.core.ReadOnlyList;

public abstract class ImmutableCollection extends AbstractCollection implements Serializable {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection c) {
        throw new UnsupportedOperationException();
    }

    /**
     * Returns null by default, which sends toArray to copyInto. A subclass that returns an array
     * here must also override internalOffset and internalLength, because both throw by default.
     */
    public Object[] internalArray() {
        return null;
    }

    @Override
    public abstract boolean contains(Object obj);

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    public int internalOffset() {
        throw new UnsupportedOperationException();
    }

    public int internalLength() {
        throw new UnsupportedOperationException();
    }

    public abstract boolean isPartial();

    /**
     * Every empty collection returns pn6.z; otherwise the elements are copied into a fresh array
     * of exactly size() and wrapped.
     */
    public ReadOnlyList asImmutableList() {
        if (isEmpty()) {
            return pn6.z;
        }
        Object[] array = toArray(EMPTY_ARRAY);
        return ReadOnlyList.wrapArray(array, array.length);
    }

    public abstract ReadOnlyIterator elementIterator();

    /**
     * Writes elements starting at index i and returns the index just after the last one written.
     * The caller must leave room for size() elements.
     */
    public int copyInto(Object[] array, int i) {
        Iterator it = elementIterator();
        while (it.hasNext()) {
            array[i] = it.next();
            i++;
        }
        return i;
    }

    @Override
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Spliterator spliterator() {
        return Spliterators.spliterator(this, 1296);
    }

    @Override
    public final Object[] toArray() {
        return toArray(EMPTY_ARRAY);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        // Calling getClass() throws NullPointerException for a null array before any other work is
        // done.
        array.getClass();
        int size = size();
        int length = array.length;
        if (length < size) {
            Object[] internalArray = internalArray();
            if (internalArray != null) {
                // internalLength() is passed as the end index of the range, not as a count.
                return Arrays.copyOfRange(internalArray, internalOffset(), internalLength(), array.getClass());
            }
            if (length != 0) {
                array = Arrays.copyOf(array, 0);
            }
            // A new array of the same runtime type is made. For example, size 5 with a length-2
            // argument gives a fresh length-5 array.
            array = Arrays.copyOf(array, size);
        } else if (length > size) {
            // When the array is longer than needed, one null is written right after the last
            // element. For example, size 3 in a length-5 array sets index 3 to null.
            array[size] = null;
        }
        copyInto(array, 0);
        return array;
    }
}
