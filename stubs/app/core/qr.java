// Stands in for kotlin.collections.CollectionsKt.listOf under its obfuscated name.
package app.core;

import java.util.List;

public final class qr extends ListUtils {
    public static List z(Object[] elements) {
        return listOf(elements);
    }
}
