// Stands in for kotlin.collections.ArraysKt (asList, firstOrNull).
package app.core;

import java.util.List;

public final class ArrayHelpers extends ListUtils {
    public static List asList(Object[] elements) {
        return listOf(elements);
    }

    public static Float firstOrNull(float[] values) {
        return kotlin.collections.ArraysKt.firstOrNull(values);
    }
}
