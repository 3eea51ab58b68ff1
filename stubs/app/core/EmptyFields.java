// Stands in for kotlin.collections.EmptyMap under another name.
package app.core;

import java.util.Map;

public final class EmptyFields {
    public static final Map INSTANCE = EmptyCollections.EMPTY_MAP;

    private EmptyFields() {
    }
}
