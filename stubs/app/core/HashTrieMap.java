// Stands in for kotlinx.collections.immutable's PersistentHashMap as the values view sees it (its count and root).
package app.core;

public abstract class HashTrieMap extends ArrayMap {
    public int count;
    public TrieNode root;

    public abstract boolean containsValue(Object value);
}
