// Stands in for kotlinx.collections.immutable's TrieNode.
package app.core;

public abstract class Table {
}
