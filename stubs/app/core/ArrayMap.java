// Stands in for kotlinx.collections.immutable's PersistentHashMap (its size, root node and lookups).
package app.core;

public abstract class ArrayMap {
    public int size;
    public Table table;

    public abstract Object get(Object key);

    public abstract boolean containsKey(Object key);
}
