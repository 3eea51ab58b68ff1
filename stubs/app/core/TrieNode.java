// Stands in for kotlinx.collections.immutable's TrieNode under a second name.
package app.core;

public abstract class TrieNode extends Table {
}
