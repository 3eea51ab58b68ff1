/*
 * Declares the base of a list type whose changing operations (append, filter, insertAt, removeAt,
 * replaceAt) return an AbstractPersistentList rather than altering this one, and builds the
 * read-side List methods on top of them. Membership checks go through indexOf, both iterators
 * start listIterator at 0, plusAll bulk-adds through a builder from newBuilder, and subList hands
 * out an r61 built from this list and the two bounds.
 */
package app.core;

import app.core.oc1;
import app.core.r61;
import app.core.s1;
import app.core.x72;
import app.core.y1;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class AbstractPersistentList extends s1 implements List, Collection, oc1 {
    public abstract AbstractPersistentList append(Object value);

    public abstract AbstractPersistentList filter(y1 predicate);

    public abstract AbstractPersistentList insertAt(int index, Object value);

    public abstract x72 newBuilder();

    public abstract AbstractPersistentList removeAt(int index);

    public abstract AbstractPersistentList replaceAt(int index, Object value);

    @Override 
    public final boolean contains(Object element) {
        return indexOf(element) != -1;
    }

    @Override 
    public final boolean containsAll(Collection elements) {
        // An empty argument returns true at once; otherwise each element costs one contains
        // (indexOf) call, and the loop stops at the first element not found.
        if (elements instanceof Collection) {
            Collection collection = (Collection) elements;
            if (collection.isEmpty()) {
                return true;
            }
        }
        Iterator it = elements.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override 
    public final Iterator iterator() {
        return listIterator(0);
    }

    public AbstractPersistentList plusAll(Collection elements) {
        x72 builder = newBuilder();
        builder.addAll(elements);
        return builder.e();
    }

    @Override 
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override 
    public final List subList(int fromIndex, int toIndex) {
        return new r61(this, fromIndex, toIndex);
    }

    public AbstractPersistentList() {
        super(0);
    }
}
