// Stands in for kotlinx.collections.immutable's PersistentHashMap iterators; the trie walk is not rebuilt here.
package app.core;

import java.util.Iterator;

public final class EntryIterator implements Iterator {
    public boolean hasMore;

    public EntryIterator(Table root, NodeImpl[] path) {
    }

    public EntryIterator(TrieMap map, TrieCursor[] path) {
    }

    @Override
    public boolean hasNext() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object next() {
        throw new UnsupportedOperationException();
    }
}
