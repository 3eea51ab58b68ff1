// Compose stand-in: Modifier.pointerInput (obfuscated name); a handler that takes every event makes the view take taps.
package app.core;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class q23 {
    private q23() {}

    public static nq1 a(nq1 modifier, Object key, PointerInputEventHandler handler) {
        return modifier;
    }
}
