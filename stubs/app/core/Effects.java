// Compose stand-in: the effect composables (LaunchedEffect, SideEffect, DisposableEffect, rememberCoroutineScope).
package app.core;

import kotlinx.coroutines.CoroutineScope;

public final class Effects {
    private Effects() {}

    public static void launchedEffect(Object block, Object composer, Object key) {
        ComposeEffects.launchedEffect(composer, key, block);
    }

    public static void sideEffect(Object effect, Object composer) {
        ComposeEffects.sideEffect(composer, effect);
    }

    public static void disposableEffect(Object key, Object effect, Object composer) {
        ComposeEffects.disposableEffect(composer, key, effect);
    }

    public static CoroutineScope createCompositionScope(Object composer) {
        return ComposeEffects.coroutineScope(composer);
    }
}
