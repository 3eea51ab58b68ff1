// Stands in for kotlin.collections.EmptyList and EmptyMap.
package app.core;

import java.util.List;
import java.util.Map;

public class EmptyCollections {
    public static final List LIST = kotlin.collections.CollectionsKt.emptyList();
    public static final Map EMPTY_MAP = kotlin.collections.MapsKt.emptyMap();
}
