package app.core

import android.content.ComponentName
import com.melsarex.glassfold.overlay.GlassfoldService

/**
 * The component that takes the hinge feed and draws the fold effect: the accessibility service
 * whose enabled state the status rows show.
 */
object PrecisionFeed {
    @JvmField
    val componentName = ComponentName("com.melsarex.glassfold", GlassfoldService::class.java.name)
}
