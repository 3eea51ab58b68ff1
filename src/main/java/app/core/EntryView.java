/*
 * Set view over an ArrayMap whose mode picks its behavior: mode 0 acts as an entry set and any
 * other mode acts as a key set. size() reports the map's size field in both modes. Iteration walks
 * the map's table through an EntryIterator fed eight NodeImpl instances tagged with the mode.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;

public final class EntryView extends AbstractEntrySet implements EntrySet {
    public final int mode;
    public final ArrayMap map;

    public EntryView(ArrayMap map, int mode) {
        super();
        this.mode = mode;
        this.map = map;
    }

    @Override
    public final int size() {
        switch (mode) {
            case 0:
                {
                    ArrayMap map = this.map;
                    // The getClass call only forces a null check on the map before its size is
                    // read.
                    map.getClass();
                    return map.size;
                }
            default:
                {
                    ArrayMap map = this.map;
                    map.getClass();
                    return map.size;
                }
        }
    }

    @Override
    public final boolean contains(Object o) {
        switch (mode) {
            case 0:
                // Entry mode: the argument counts as contained only if it is a Map.Entry whose key
                // maps to an equal value.
                boolean isEntry = o instanceof Map.Entry;
                boolean result = false;
                if (isEntry) {
                    Map.Entry entry = (Map.Entry) o;
                    Object key = entry.getKey();
                    ArrayMap map = this.map;
                    Object value = map.get(key);
                    if (value != null) {
                        result = value.equals(entry.getValue());
                    } else if (entry.getValue() == null && map.containsKey(entry.getKey())) {
                        result = true;
                    }
                }
                return result;
            default:
                // Key mode: membership is plain key presence.
                return this.map.containsKey(o);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.mode) {
            case 0:
                {
                    Table table = map.table;
                    // Eight nodes are created up front, each carrying the mode so the iterator
                    // yields entries for mode 0 and keys otherwise.
                    NodeImpl[] nodes = new NodeImpl[8];
                    for (int i = 0; i < 8; i++) {
                        nodes[i] = new NodeImpl(0);
                    }
                    return new EntryIterator(table, nodes);
                }
            default:
                {
                    Table table = map.table;
                    NodeImpl[] nodes = new NodeImpl[8];
                    for (int i = 0; i < 8; i++) {
                        nodes[i] = new NodeImpl(1);
                    }
                    return new EntryIterator(table, nodes);
                }
        }
    }
}
