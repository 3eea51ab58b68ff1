// Stands in for kotlin.collections.CollectionsKt.listOf under another name.
package app.core;

import java.util.List;

public final class Lists extends ListUtils {
    public static List of(Object[] elements) {
        return listOf(elements);
    }
}
