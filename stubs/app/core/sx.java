// Stands in for kotlin.collections.CollectionsKt.collectionSizeOrDefault under an obfuscated name.
package app.core;

import java.util.Collection;

public final class sx {
    public static int R(Iterable items, int fallback) {
        return items instanceof Collection ? ((Collection) items).size() : fallback;
    }
}
