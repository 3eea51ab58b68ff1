// Stands in for kotlin.collections.EmptyMap under a third name.
package app.core;

import java.util.Map;

public final class EmptyMapping {
    public static final Map INSTANCE = EmptyCollections.EMPTY_MAP;

    private EmptyMapping() {
    }
}
