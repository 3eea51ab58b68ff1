// Stands in for kotlin.collections.CollectionsKt.listOf of one element.
package app.core;

import java.util.List;

public final class ListFactory extends ListUtils {
    public static List listOf(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
