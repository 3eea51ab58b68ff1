// Stands in for kotlinx.collections.immutable's PersistentHashMap under a second name.
package app.core;

public abstract class TrieMap extends ArrayMap {
}
