// Compose stand-in: Modifier.Node, the base of the app's Kotlin modifier nodes; its scope runs on the main thread.
package androidx.compose.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

interface Modifier {
    abstract class Node {
        val coroutineScope: CoroutineScope by lazy { MainScope() }

        open fun onDetach() {}
    }
}
