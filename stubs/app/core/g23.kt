// Compose stand-in: Surface's pointer handler that takes every event so none reaches what lies beneath (obfuscated name).
package app.core

import androidx.compose.ui.input.pointer.PointerInputEventHandler

object g23 {
    @JvmField
    val a: PointerInputEventHandler = PointerInputEventHandler { }
}
