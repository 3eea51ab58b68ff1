// Stands in for kotlin.collections.CollectionsKt (getOrNull, take, chunked) with the count first.
package app.core;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListOps extends ListUtils {
    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static List take(int count, Iterable items) {
        return CollectionsKt.take(items, count);
    }

    public static List chunked(int size, Iterable items) {
        return CollectionsKt.chunked(items, size);
    }
}
