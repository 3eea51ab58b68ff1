// Stands in for kotlin.collections.EmptyList under the name GlassfoldHelpers uses.
package app.core;

import java.util.List;

public final class EmptyLists {
    public static final List INSTANCE = EmptyCollections.LIST;

    private EmptyLists() {
    }
}
