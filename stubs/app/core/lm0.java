// Stands in for kotlin.collections.EmptyList under an obfuscated name.
package app.core;

import java.util.List;

public final class lm0 {
    public static final List v = kotlin.collections.CollectionsKt.emptyList();
}
