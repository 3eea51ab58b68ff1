// Stands in for kotlin.collections.ArraysKt (firstOrNull).
package app.core;

import java.util.List;

public final class ArrayHelpers extends ListUtils {
    public static Float firstOrNull(float[] values) {
        return kotlin.collections.ArraysKt.firstOrNull(values);
    }
}
