// Compose stand-in: LaunchedEffect and currentCompositeKeyHash (obfuscated name).
package app.core;

public final class dd3 {
    private dd3() {}

    /** LaunchedEffect(key) { block } */
    public static void e(by0 block, bz0 composer, Object key) {
        ComposeEffects.launchedEffect(composer, key, block);
    }

    /** currentCompositeKeyHash */
    public static int E(bz0 composer) {
        return Long.hashCode(composer.T);
    }
}
