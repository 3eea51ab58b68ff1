// Stands in for kotlin.collections.EmptySet.
package app.core;

import java.util.Set;

public final class EmptySetValue {
    public static final Set instance = kotlin.collections.SetsKt.emptySet();

    private EmptySetValue() {
    }
}
