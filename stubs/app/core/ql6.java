// Stands in for Guava's AbstractMapBasedMultimap.WrappedList (obfuscated name), the base of RandomAccessList.
package app.core;

import java.util.List;

public class ql6 {
    public ql6(kn6 multimap, Object key, List delegate, ql6 ancestor) {
    }
}
