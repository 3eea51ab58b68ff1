// Stands in for kotlin.collections.CollectionsKt (listOf, plus, distinct, sortedWith, firstOrNull); hands on to kotlin-stdlib.
package app.core;

import java.util.Comparator;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public class ListUtils {
    public static List listOf(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    public static List plus(java.util.Collection first, Iterable second) {
        return CollectionsKt.plus(first, second);
    }

    public static List distinct(Iterable items) {
        return CollectionsKt.distinct(items);
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }
}
