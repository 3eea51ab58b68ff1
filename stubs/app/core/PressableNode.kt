// Compose stand-in: the clickable modifier's node (AbstractClickableNode): the press in progress and the last one.
package app.core

import androidx.compose.foundation.interaction.PressInteraction

open class PressableNode {
    var pressInteraction: PressInteraction.Press? = null
    var lastPressInteraction: PressInteraction.Press? = null
}

/** How long a press waits before it shows (the platform's tap timeout). */
val tapIndicationDelay: Long
    get() = android.view.ViewConfiguration.getTapTimeout().toLong()
