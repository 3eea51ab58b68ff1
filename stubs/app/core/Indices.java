// Stands in for kotlin.collections.CollectionsKt (throwIndexOverflow).
package app.core;

public final class Indices {
    public static void overflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
