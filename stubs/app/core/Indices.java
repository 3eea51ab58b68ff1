// Stands in for kotlin.collections.CollectionsKt (lastIndex, throwIndexOverflow).
package app.core;

import java.util.List;

public final class Indices {
    public static void overflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    public static int lastIndex(List list) {
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }
}
