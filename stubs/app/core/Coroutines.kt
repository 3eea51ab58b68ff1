// Stands in for kotlinx.coroutines' CoroutineScope(), launch and coroutineScope under the app's grab-bag name; hands on to kotlinx-coroutines.
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch as launchIn
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object Coroutines {
    @JvmStatic
    fun scopeOf(context: CoroutineContext): AppScope {
        val scope = CoroutineScope(context)
        return object : AppScope {
            override val coroutineContext: CoroutineContext = scope.coroutineContext
        }
    }

    /** launch with the defaults mask of launch$default: bit 0 leaves out the context, bit 1 the start. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, defaults: Int): Job {
        val launchContext = if (defaults and 1 != 0 || context == null) EmptyCoroutineContext else context
        val launchStart = if (defaults and 2 != 0 || start == null) CoroutineStart.DEFAULT else start
        return scope.launchIn(launchContext, launchStart, block as suspend CoroutineScope.() -> Unit)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun coroutineScope(block: Any): Any? =
        kotlinx.coroutines.coroutineScope(block as suspend CoroutineScope.() -> Any?)

    /** Compose's ImageBitmap(width, height, config). */
    @JvmStatic
    fun createImage(width: Int, height: Int, config: Int): ImageBuffer = ImageBuffer.create(width, height, config)

    /** Compose's SolidColor brush. */
    @JvmStatic
    fun solidColor(color: Long): xs2 = ey2(color)

    /** Compose's lerp of two colours: each ARGB channel moved fraction of the way from start to stop. */
    @JvmStatic
    fun lerp(fraction: Float, start: Long, stop: Long): Long = ColorKit.blend(fraction, start, stop)

    /** androidx.navigation's NavController for a context, before a saved state is read into it. */
    @JvmStatic
    fun createNavState(context: android.content.Context): NavState = NavState(context)
}
