// Stands in for kotlinx.collections.immutable's TrieNodeBaseIterator: one level of a trie walk.
package app.core;

public abstract class TrieCursor {
}
