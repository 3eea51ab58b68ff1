// Stands in for kotlin.collections.ArraysKt.asList under its obfuscated name.
package app.core;

import java.util.List;

public final class nj extends ListUtils {
    public static List N(Object[] elements) {
        return listOf(elements);
    }
}
