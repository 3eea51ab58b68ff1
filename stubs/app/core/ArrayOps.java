// Stands in for kotlin.collections.ArraysKt.asList under the name GlassfoldHelpers uses.
package app.core;

import java.util.List;

public final class ArrayOps {
    public static List asList(Object[] elements) {
        return ListUtils.listOf(elements);
    }
}
