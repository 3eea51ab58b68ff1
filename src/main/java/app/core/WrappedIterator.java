/*
 * One Iterator over three kinds of source picked by the constructor: an Enumeration, an
 * EntryIterator over a TrieMap, or the iterator of an owner's entries. Each method switches on
 * kind to reach the right source.
 */
package app.core;

import java.util.Enumeration;
import java.util.Iterator;
import java.util.Map;

public final class WrappedIterator implements Iterator, MappedMarker {
    /**
     * 0 for an Enumeration, 1 for an EntryIterator, 2 for a plain Iterator; the default branches
     * handle 2.
     */
    public final int kind;
    public final Object source;

    public WrappedIterator(Enumeration source) {
        this.kind = 0;
        this.source = source;
    }

    public WrappedIterator(EntryOwner owner) {
        this.kind = 2;
        this.source = owner.entries.iterator();
    }

    public WrappedIterator(TrieMap map) {
        this.kind = 1;
        TrieCursor[] buckets = new TrieCursor[8];
        // Eight EntryCursor objects, each holding this iterator, are handed to the EntryIterator.
        for (int i = 0; i < 8; i++) {
            buckets[i] = new EntryCursor(this);
        }
        this.source = new EntryIterator(map, buckets);
    }

    @Override
    public final boolean hasNext() {
        switch (kind) {
            case 0: return ((Enumeration) source).hasMoreElements();
            case 1: return ((EntryIterator) source).hasMore;
            default: return ((Iterator) source).hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (kind) {
            case 0: return ((Enumeration) source).nextElement();
            case 1: return (Map.Entry) ((EntryIterator) source).next();
            default: return (SourceEntry) ((Iterator) source).next();
        }
    }

    @Override
    public final void remove() {
        // Only the TrieMap kind can remove; the other two are read-only.
        switch (kind) {
            case 0: throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1: ((EntryIterator) source).remove(); break;
            default: throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
