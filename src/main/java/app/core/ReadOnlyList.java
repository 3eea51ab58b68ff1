/*
 * Base for immutable random-access lists whose queries (contains, indexOf, equals, hashCode,
 * copyIntoArray) are all built on size() and get(). add, addAll, remove and set at an index throw
 * UnsupportedOperationException. wrapArray and copyOf produce ArrayBackedList instances and share
 * ArrayBackedList.EMPTY for zero length. reverse and subList return this or the empty list where
 * they can, else a view. iterator, listIterator() and unmodifiableIterator all delegate to
 * listIterator(int).
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ReadOnlyList extends ImmutableCollectionBase implements List, RandomAccess {
    /**
     * One iterator shared by every empty list, whatever the list instance.
     */
    public static final ListIndexIterator EMPTY_ITERATOR;

    public static ArrayBackedList wrapArray(Object[] array, int length) {
        // Zero length returns the shared empty list and ignores the array.
        if (length == 0) {
            return ArrayBackedList.EMPTY;
        }
        return new ArrayBackedList(array, length);
    }

    public static ArrayBackedList copyOf(Object[] elements) {
        int length = elements.length;
        if (length == 0) {
            return ArrayBackedList.EMPTY;
        }
        // Cloning keeps later writes to the caller's array out of the list; a null then fails with
        // its index in the message.
        Object[] copy = elements.clone();
        int copyLength = copy.length;
        for (int i = 0; i < copyLength; i++) {
            if (copy[i] == null) {
                throw new NullPointerException(MathUtils.concatInt("at index ", i));
            }
        }
        return wrapArray(copy, copyLength);
    }

    @Override // java.util.List
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    public final boolean addAll(int index, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // app.core.ImmutableCollectionBase
    public boolean contains(Object obj) {
        // Null is never contained, since indexOf returns -1 for it.
        return indexOf(obj) >= 0;
    }

    @Override // app.core.ImmutableCollectionBase
    public int copyIntoArray(Object[] array) {
        int size = size();
        for (int i = 0; i < size; i++) {
            array[i] = get(i);
        }
        return size;
    }

    @Override // java.util.List
    public final boolean equals(Object obj) {
        List list;
        if (obj == this) {
            return true;
        }
        if (obj instanceof List) {
            list = (List) obj;
        } else {
            return false;
        }
        int size = size();
        if (size != list.size()) {
            return false;
        }
        // A RandomAccess argument is compared by index; any other list is compared by walking both
        // iterators in step.
        if (list instanceof RandomAccess) {
            for (int i = 0; i < size; i++) {
                if (!Delay.equal(get(i), list.get(i))) {
                    return false;
                }
            }
            return true;
        }
        ListIndexIterator it = listIterator(0);
        Iterator<Object> it2 = list.iterator();
        // Sizes already match, so the walk returns true only when both iterators end together with
        // every pair equal.
        do {
            if (!it.hasNext()) {
                return !it2.hasNext();
            }
        } while (it2.hasNext() && Delay.equal(it.next(), it2.next()));
        return false;
    }

    @Override // java.util.List
    public final int hashCode() {
        int size = size();
        int hash = 1;
        for (int index = 0; index < size; index++) {
            // Same formula as List.hashCode, so equal lists of other types hash alike; a single
            // element e gives 31 + e.hashCode(). Elements must be non-null here, as copyOf
            // enforces.
            hash = (hash * 31) + get(index).hashCode();
        }
        return hash;
    }

    @Override // java.util.List
    public int indexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override // java.util.List, java.lang.Iterable
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override // java.util.List
    public int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        for (int index = size() - 1; index >= 0; index--) {
            if (obj.equals(get(index))) {
                return index;
            }
        }
        return -1;
    }

    @Override // java.util.List
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override // app.core.ImmutableCollectionBase
    public final ReadOnlyIterator unmodifiableIterator() {
        return listIterator(0);
    }

    public ReadOnlyList reverse() {
        // A list of zero or one element reads the same reversed, so no view is built.
        if (size() <= 1) {
            return this;
        }
        return new ReversedImmutableList(this);
    }

    @Override // java.util.List
    public ReadOnlyList subList(int fromIndex, int toIndex) {
        MathClamp.checkPositionIndexes(fromIndex, toIndex, size());
        int length = toIndex - fromIndex;
        // With size 5, (0,5) returns this, (2,2) the shared empty list, and (1,4) a 3-element view
        // starting at index 1.
        return length == size() ? this : length != 0 ? new SubListView(this, fromIndex, length) : ArrayBackedList.EMPTY;
    }

    @Override // java.util.List
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    static {
        EMPTY_ITERATOR = new ListIndexIterator(ArrayBackedList.EMPTY, 0);
    }

    public ReadOnlyList(int capacity) {
        super(capacity);
    }

    @Override // java.util.List
    public final ListIndexIterator listIterator(int index) {
        int size = size();
        // index may equal size, which places the iterator after the last element.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(MathClamp.badPositionIndex("index", index, size));
        }
        // For an empty list only index 0 passes the check, so one shared iterator covers every
        // empty case.
        return isEmpty() ? EMPTY_ITERATOR : new ListIndexIterator(this, index);
    }
}
