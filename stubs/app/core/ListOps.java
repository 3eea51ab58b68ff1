// Stands in for kotlin.collections.CollectionsKt (getOrNull) with the count first.
package app.core;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListOps extends ListUtils {
    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
