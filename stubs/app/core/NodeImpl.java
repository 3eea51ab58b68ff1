// Stands in for kotlinx.collections.immutable's TrieNodeEntriesIterator (kind 0) and TrieNodeKeysIterator (kind 1).
package app.core;

public final class NodeImpl {
    public final int kind;

    public NodeImpl(int kind) {
        this.kind = kind;
    }
}
