// Stands in for kotlinx.collections.immutable's PersistentHashMapValuesIterator; the trie walk is not rebuilt here.
package app.core;

import java.util.Iterator;

public final class TrieMapValuesIterator implements Iterator {
    public TrieMapValuesIterator(TrieNode root, TrieNodeIterator[] path) {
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
