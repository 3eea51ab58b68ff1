// Stands in for kotlinx.collections.immutable's TrieNodeValuesIterator.
package app.core;

public final class TrieNodeValueIterator extends TrieNodeIterator {
    public final int kind;

    public TrieNodeValueIterator(int kind) {
        this.kind = kind;
    }
}
