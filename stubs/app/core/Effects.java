// Compose stand-in: the effect composables (LaunchedEffect, SideEffect, DisposableEffect, rememberCoroutineScope), and Button.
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

    /** Material3 Button(onClick, modifier, enabled, shape, colors, elevation, content); defaults bit 1: modifier, bit 2: enabled (true). */
    public static void launchedEffect(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
                                      Object elevation, Object content, Composer composer, int changed, int defaults) {
        ComposeWidgets.clickableBox(composer, (defaults & 2) != 0 ? null : modifier, onClick, (defaults & 4) != 0 || enabled,
                LayoutNode.ROW, content);
    }

    /** The ads SDK's logger under this merged name: a failed remote call. */
    public static void logRemoteError(String message, Throwable error) {
        android.util.Log.w("Ads", message, error);
    }

    /** rememberVectorPainter: a painter of the icon, kept per call site. */
    public static ImagePainter rememberVectorPainter(ImageVector icon, Object composer) {
        Composer c = (Composer) composer;
        Object held = c.rememberedValue();
        if (!(held instanceof VectorPainter) || ((VectorPainter) held).icon != icon) {
            held = new VectorPainter(icon);
            c.updateRememberedValue(held);
        }
        return (ImagePainter) held;
    }
}
