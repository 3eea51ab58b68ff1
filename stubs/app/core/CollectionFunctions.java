// Stands in for kotlin.collections.CollectionsKt.toSet.
package app.core;

import java.util.Set;

public final class CollectionFunctions {
    public static Set toSet(Iterable items) {
        return kotlin.collections.CollectionsKt.toSet(items);
    }
}
