// Stands in for kotlinx.collections.immutable's TrieNodeMutableEntriesIterator, bound to the iterator that owns it.
package app.core;

public final class EntryCursor extends TrieCursor {
    public final Object owner;

    public EntryCursor(Object owner) {
        this.owner = owner;
    }
}
