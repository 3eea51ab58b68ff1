// Stands in for kotlinx.collections.immutable's TrieNodeBaseIterator under a second name.
package app.core;

public abstract class TrieNodeIterator extends TrieCursor {
}
