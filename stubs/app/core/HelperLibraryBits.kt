// Stands in for the library pieces GlassfoldHelpers copies with no present caller (WorkManager Data and enums, concurrent-futures, Navigation names, androidx.sqlite, protobuf bytes, Media3 MIME kinds, EditorInfoCompat, Compose composition internals): plain declarations of the members it reads.
package app.core

import android.net.NetworkRequest
import android.net.Uri
import android.view.inputmethod.EditorInfo
import java.util.concurrent.CompletableFuture

class AggregateState

class KeyedToken(@JvmField val id: Int)

class LockHolder

class StorageSlot(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val id: Int)

class ByteTagged(@JvmField val id: Int, @JvmField val tag: Byte)

class IntTagged(@JvmField val id: Int)

class PairedHandler(@JvmField val id: Int, @JvmField val first: ByteTagged, @JvmField val second: IntTagged)

class IntHandler(@JvmField val id: Int)

class IntListener(@JvmField val id: Int)

class FeatureFlag(@JvmField val name: String, @JvmField val defaultInt: Int, @JvmField val defaultLong: Long, @JvmField val enabled: Boolean)

/** protobuf ByteString: its bytes. */
abstract class ValueBase {
    abstract fun size(): Int

    abstract fun byteAt(index: Int): Byte
}

/** androidx.sqlite SQLiteConnection */
interface SqlDatabase {
    fun prepare(sql: String): SqlStatement
}

interface SqlStatement : AutoCloseable {
    fun step(): Boolean
}

/** WorkManager Data: its values. */
class HashMapHolder(values: Map<String, Any?>) {
    @JvmField val values: Map<String, Any?> = LinkedHashMap(values)

    companion object {
        @JvmField val EMPTY = HashMapHolder(emptyMap())
    }
}

object WorkTags {
    const val DATA_TAG = "Data"
}

enum class WorkState { ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED }

enum class BackoffMode { EXPONENTIAL, LINEAR }

enum class QuotaPolicy { RUN_AS_NON_EXPEDITED_WORK_REQUEST, DROP_WORK_REQUEST }

class ContentTrigger(@JvmField val isForDescendants: Boolean, @JvmField val uri: Uri)

class NetworkRequestCompat(@JvmField val request: NetworkRequest?)

/** concurrent-futures ResolvableFuture / SafeFuture / Completer / Resolver */
class PendingFuture : CompletableFuture<Any?>() {
    /**
     * Unlike ResolvableFuture, this is no ListenableFuture, so listeners attach only through
     * CompletableFuture's own callbacks; as in the library, it reports whether this call completed
     * it.
     */
    fun setException(e: Throwable): Boolean = completeExceptionally(e)
}

/**
 * Holds the completer strongly, where concurrent-futures' SafeFuture holds it through a
 * WeakReference.
 */
class CompleterFuture(@JvmField val completer: FutureCompleter) {
    @JvmField val delegate: PendingFuture = PendingFuture()
}

class FutureCompleter {
    @JvmField var cancellationFuture: PendingFuture? = null
    @JvmField var future: CompleterFuture? = null
    @JvmField var tag: Any? = null
}

fun interface CompleterResolver {
    fun attach(completer: FutureCompleter): Any?
}

/** Navigation's @Navigator.Name and the provider's name cache. */
@Retention(AnnotationRetention.RUNTIME)
annotation class NavigatorName(val value: String)

object NavigatorNameCache {
    @JvmField val names: MutableMap<Class<*>, String> = HashMap()
}

/** Compose lookahead internals: a delegate, its coordinator and layout node. */
class LayoutHandle(@JvmField val coordinator: LayoutCoordinator)

class LayoutCoordinator(@JvmField val layoutNode: LayoutTreeNode)

class LayoutTreeNode(private val parent: LayoutTreeNode?, @JvmField val lookaheadRoot: LayoutTreeNode?, @JvmField val nodes: LayoutNodeChain) {
    fun parentNode(): LayoutTreeNode? = parent
}

class LayoutNodeChain(@JvmField val outerCoordinator: Any?)

class OuterCoordinator(private val handle: LayoutHandle?) {
    fun handle(): LayoutHandle? = handle
}

/** Media3 track format and MimeTypes. */
class TrackEntry(@JvmField val track: TrackInfo)

class TrackInfo(@JvmField val format: TrackFormat)

object MimeKinds {
    /**
     * A leading slash such as "/x" gives null here where Media3's getTopLevelType gives an empty
     * string, and a null argument throws from Kotlin's parameter check, where Media3 returns null
     * here or false from isVideo and isImage.
     */
    @JvmStatic fun topLevelType(mimeType: String): String? = mimeType.substringBefore('/', "").ifEmpty { null }

    @JvmStatic fun isVideo(mimeType: String): Boolean = topLevelType(mimeType) == "video"

    @JvmStatic fun isImage(mimeType: String): Boolean = topLevelType(mimeType) == "image"
}

object EditorInfoApi35 {
    @JvmStatic fun setStylusHandwritingEnabled(info: EditorInfo, enabled: Boolean) {
        if (android.os.Build.VERSION.SDK_INT >= 35) info.setStylusHandwritingEnabled(enabled)
    }
}

/** Compose composition internals read by rememberCompositionContext and sideEffect. */
class CompositionContextImpl(
    @JvmField val composer: SlotComposer,
    @JvmField val compoundHashKey: Long,
    @JvmField val collectingParameterInformation: Boolean,
    @JvmField val collectingSourceInformation: Boolean,
    @JvmField val observer: Any?,
) {
    @JvmField val localMapState: WritableState = MutableState(null)
}

object GroupKeys {
    @JvmField val reference: Any = Any()
}

object SlotWriters {
    @JvmStatic fun markCannotReuse(writer: Any?) {}
}

interface SlotHolder {
    fun value(): Any?
}

class ContextHolder(@JvmField val context: CompositionContextImpl)

class SlotHolderImpl(private val holder: ContextHolder, private val id: Int) : SlotHolder {
    override fun value(): Any? = holder
}

class ParentComposition(@JvmField val observer: Any?)

class OperationList {
    @JvmField val items: ArrayList<Any?> = ArrayList()

    fun push(op: Any?) {
        items.add(op)
    }
}

class ChangeRecorder {
    @JvmField val operations: OperationList = OperationList()
}

class ChangeList {
    @JvmField val recorder: ChangeRecorder = ChangeRecorder()
}

object OpCodes {
    @JvmField val SIDE_EFFECT: Any = Any()
}
