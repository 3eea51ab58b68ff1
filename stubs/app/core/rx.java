// Stands in for kotlin.collections.CollectionsKt (plus, sortedWith, first) under an obfuscated name; hands on to kotlin-stdlib.
package app.core;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public final class rx {
    public static List n0(Collection first, Iterable second) {
        return kotlin.collections.CollectionsKt.plus(first, second);
    }

    public static List q0(Iterable items, Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(items, comparator);
    }

    public static Object a0(List items) {
        return kotlin.collections.CollectionsKt.first(items);
    }
}
