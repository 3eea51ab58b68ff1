// Stands in for kotlin.collections.EmptyList under another name.
package app.core;

import java.util.List;

public final class EmptyListValue {
    public static final List instance = EmptyCollections.LIST;

    private EmptyListValue() {
    }
}
