// Stands in for kotlin.collections.builders.MapBuilder (buildMap): put entries, then build a read-only map.
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapBuilder {
    private final LinkedHashMap<Object, Object> entries;

    public MapBuilder(int capacity) {
        this.entries = new LinkedHashMap<>(Math.max(capacity, 1) * 4 / 3 + 1);
    }

    public Object put(Object key, Object value) {
        return entries.put(key, value);
    }

    public Map<Object, Object> build() {
        return java.util.Collections.unmodifiableMap(entries);
    }
}
