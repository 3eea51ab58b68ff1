/*
 * Gathers static helpers in one companion: a tagged binary codec for small key-value maps, readers
 * for other byte-encoded settings, enum and index converters, hashing and byte utilities, display
 * filters and a set of composable UI functions. For the codec, dataToBytes calls writeEntry once
 * per entry and dataFromBytes calls readValue once per entry, so the two pairs must keep the same
 * layout. Every composable opens a restart group, folds per-parameter change bits into a dirty
 * mask, then either emits nodes or skips, and ends by registering a restarter. wallpaperScreen
 * composes all the others and shares its remembered state objects with the actions it creates.
 */
package app.core

import android.content.Context
import android.database.SQLException
import android.graphics.Path
import android.graphics.RuntimeShader
import android.hardware.display.DisplayManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Display
import android.view.inputmethod.EditorInfo
import android.widget.Toast

import androidx.compose.ui.input.pointer.PointerInputEventHandler

import com.google.common.base.Strings

import com.melsarex.glassfold.GlassfoldApp
import com.melsarex.glassfold.R

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.IOException
import java.io.ObjectInputStream
import java.io.Serializable
import java.util.Objects

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Subclasses supply only register and decrementRemaining. Every other member lives in the
 * companion and is exposed as a JVM static, so the companion's mutable fields are shared by every
 * caller in the process.
 */
abstract class GlassfoldHelpers {

    abstract fun register(state: AggregateState, seen: Set<*>)

    abstract fun decrementRemaining(state: AggregateState): Int

    companion object {
        /**
         * Starts null. defaultStorage below is the non-null StorageSlot built when the class
         * initialises.
         */
        @JvmField var storage: AppStorage? = null

        @JvmField var iconCache: VectorIcon? = null

        /**
         * Filled by straightenIcon on its first call and returned on every later call. Setting it
         * back to null makes the next call build the icon again.
         */
        @JvmField var straightenIconCache: VectorIcon? = null

        @JvmField val keyedToken: KeyedToken = KeyedToken(8)

        @JvmField val marker: Marker = object : Marker {}

        @JvmField val lockHolder: LockHolder = LockHolder()

        @JvmField val defaultStorage: StorageSlot = StorageSlot(null, null, null, 9)

        @JvmField val pairedHandler: PairedHandler = PairedHandler(12, ByteTagged(28, 0.toByte()), IntTagged(6))

        @JvmField val intHandler: IntHandler = IntHandler(12)

        @JvmField val intListener: IntListener = IntListener(21)

        @JvmField val ADDITIONAL_VIDEO_CSI: FeatureFlag = FeatureFlag("additional_video_csi", -1, 1L, true)

        /**
         * Holds every FeatureFlag declared here. A new flag field is not part of this array unless
         * it is also listed here.
         */
        @JvmField val FEATURE_FLAGS: Array<FeatureFlag> = arrayOf(ADDITIONAL_VIDEO_CSI)

        /**
         * Renders each byte of value as C-style escaped text. The named control characters, the
         * double quote, the single quote and the backslash get two-character escapes, and
         * printable ASCII 32..126 is copied as it is. Every other byte becomes a backslash plus
         * three octal digits. Kotlin bytes are signed, so every byte at or above 0x80 is negative
         * and takes the octal path: byte -1 gives 3, 7, 7, that is \377, and byte 0 gives \000.
         * The builder is sized to value.size(), which is a lower bound on the output length.
         */
        @JvmStatic
        fun escapeBytes(value: ValueBase): String {
            val builder: StringBuilder = StringBuilder(value.size())
            for (i: Int in 0..<value.size()) {
                val b: Byte = value.byteAt(i)
                when (b) {
                    7.toByte() -> {
                        builder.append("\\a")
                    }

                    8.toByte() -> {
                        builder.append("\\b")
                    }

                    9.toByte() -> {
                        builder.append("\\t")
                    }

                    10.toByte() -> {
                        builder.append("\\n")
                    }

                    11.toByte() -> {
                        builder.append("\\v")
                    }

                    12.toByte() -> {
                        builder.append("\\f")
                    }

                    13.toByte() -> {
                        builder.append("\\r")
                    }

                    34.toByte() -> {
                        builder.append("\\\"")
                    }

                    39.toByte() -> {
                        builder.append("\\'")
                    }

                    92.toByte() -> {
                        builder.append("\\\\")
                    }

                    else -> if (b >= 32 && b <= 126) {
                        builder.append(b.toInt().toChar())
                    } else {
                        // Three-digit octal escape
                        builder.append('\\')
                        // Masking with 3 keeps the first digit in 0..3, so the three digits
                        // together cover exactly eight bits. Adding 48 turns each digit value 0..7
                        // into its ASCII character '0'..'7'.
                        builder.append(((b.toInt() ushr 6 and 3) + 48).toChar())
                        builder.append(((b.toInt() ushr 3 and 7) + 48).toChar())
                        builder.append(((b.toInt() and 7) + 48).toChar())
                    }
                }
            }
            return builder.toString()
        }

        /**
         * Prepares sql, runs a single step and closes the statement through use, so the statement
         * is released even when step throws. Only one step is taken, so this suits statements
         * whose result rows are not read.
         */
        @JvmStatic
        fun execSql(database: SqlDatabase, sql: String) {
            database.prepare(sql).use { statement ->
                statement.step()
            }
        }

        /**
         * Decodes bytes written by dataToBytes, or by the older Java-serialized layout, into a
         * HashMapHolder. Input over 10240 bytes fails the first check with IllegalStateException
         * before any parsing, and empty input returns the shared HashMapHolder.EMPTY. An
         * IOException or ClassNotFoundException is logged and not rethrown, so the caller gets a
         * holder with the entries read before the failure. A failed magic or version check throws
         * IllegalStateException out of the method, because only those two exception types are
         * caught.
         */
        @JvmStatic
        fun dataFromBytes(bytes: ByteArray): HashMapHolder {
            check(bytes.size <= 10240) {
                "Data cannot occupy more than 10240 bytes when serialized"
            }
            if (bytes.isEmpty()) {
                return HashMapHolder.EMPTY
            } else {
                val map: LinkedHashMap<String, Any?> = LinkedHashMap<String, Any?>()
                try {
                    val byteArrayInputStream: ByteArrayInputStream = ByteArrayInputStream(bytes)
                    val header: ByteArray = ByteArray(2)
                    // read fills the two-byte header. With a one-byte input only header[0] is
                    // filled and header[1] stays 0, so such input is never taken as legacy.
                    byteArrayInputStream.read(header)
                    // Legacy data was written with Java serialization, whose stream starts with 0xACED
                    val isObject: Boolean = (header[0] == 0xAC.toByte()) && (header[1] == 0xED.toByte())
                    // reset rewinds a ByteArrayInputStream to its mark, which is offset 0 here.
                    // Both decoders therefore read the header again and parse it themselves.
                    byteArrayInputStream.reset()
                    if (isObject) {
                        ObjectInputStream(byteArrayInputStream).use { objectInputStream ->
                            val count: Int = objectInputStream.readInt()
                            for (n: Int in 0..<count) {
                                val key: String = objectInputStream.readUTF()
                                map.put(key, objectInputStream.readObject())
                            }
                        }
                    } else {
                        DataInputStream(byteArrayInputStream).use { dataInputStream ->
                            val magic: Short = dataInputStream.readShort()
                            check(magic.toInt() == -21521) {
                                "Magic number doesn't match: $magic"
                            }
                            val version: Short = dataInputStream.readShort()
                            check(version.toInt() == 1) {
                                "Unsupported version number: $version"
                            }
                            val count: Int = dataInputStream.readInt()
                            for (n: Int in 0..<count) {
                                // readValue must run before readUTF, because writeEntry writes the
                                // tag and the value first and the key last. Swapping the two calls
                                // would read the key bytes as a value and misparse every entry
                                // that follows.
                                val readValue: Serializable? = readValue(dataInputStream, dataInputStream.readByte())
                                map.put(dataInputStream.readUTF(), readValue)
                            }
                        }
                    }
                } catch (ex: IOException) {
                    WorkLogger.get().error(WorkTags.DATA_TAG, "Error in Data#fromByteArray: ", ex)
                } catch (ex: ClassNotFoundException) {
                    WorkLogger.get().error(WorkTags.DATA_TAG, "Error in Data#fromByteArray: ", ex)
                }
                // The LinkedHashMap keeps entries in stream order. After a logged failure it may
                // hold only the first entries.
                return HashMapHolder(map)
            }
        }

        /**
         * Reads one value whose layout is picked by typeId, the tag that writeEntry wrote. Tag 0
         * is null. Tags 1..7 are a single boolean, byte, int, long, float, double or UTF string.
         * Tags 8..14 are arrays of those same kinds, stored as an int length followed by the
         * elements. Arrays come back boxed, so tag 10 gives an Array<Int>, matching the boxed
         * arrays writeEntry accepts. Any other tag throws IllegalStateException naming the tag,
         * for example "Unsupported type 15".
         */
        @JvmStatic
        fun readValue(
            stream: DataInputStream,
            typeId: Byte,
        ): Serializable? {
            when (typeId) {
                0.toByte() -> return null
                1.toByte() -> {
                    return stream.readBoolean()
                }

                2.toByte() -> {
                    return stream.readByte()
                }

                3.toByte() -> {
                    return stream.readInt()
                }

                4.toByte() -> {
                    return stream.readLong()
                }

                5.toByte() -> {
                    return stream.readFloat()
                }

                6.toByte() -> {
                    return stream.readDouble()
                }

                7.toByte() -> {
                    return stream.readUTF()
                }

                8.toByte() -> {
                    // The initializer lambda runs once per index in ascending order, so elements
                    // are taken from the stream in the order they were written. A negative length
                    // read from corrupt input makes the Array constructor throw.
                    val values: Array<Boolean> = Array<Boolean>(stream.readInt()) {
                        stream.readBoolean()
                    }
                    return values
                }

                9.toByte() -> {
                    val values: Array<Byte> = Array<Byte>(stream.readInt()) {
                        stream.readByte()
                    }
                    return values
                }

                10.toByte() -> {
                    val values: Array<Int> = Array<Int>(stream.readInt()) {
                        stream.readInt()
                    }
                    return values
                }

                11.toByte() -> {
                    val values: Array<Long> = Array<Long>(stream.readInt()) {
                        stream.readLong()
                    }
                    return values
                }

                12.toByte() -> {
                    val values: Array<Float> = Array<Float>(stream.readInt()) {
                        stream.readFloat()
                    }
                    return values
                }

                13.toByte() -> {
                    val values: Array<Double> = Array<Double>(stream.readInt()) {
                        stream.readDouble()
                    }
                    return values
                }

                14.toByte() -> {
                    val values: Array<String?> = Array<String?>(stream.readInt()) {
                        val utf: String = stream.readUTF()
                        // writeEntry writes a null String element as this fixed marker string, and
                        // matching it here restores the null. Any real element equal to the marker
                        // also comes back as null.
                        if (utf == "androidx.work.Data-95ed6082-b8e9-46e8-a73f-ff56f00f5d9d") null else utf
                    }
                    return values
                }

                else -> throw IllegalStateException("Unsupported type $typeId")
            }
        }

        /**
         * Folds the Long key hash into an Int using Long.hashCode, which XORs the two 32-bit
         * halves. The same composite key therefore always gives the same Int.
         */
        @JvmStatic
        fun compositeKeyHashCode(composer: SlotComposer): Int {
            return composer.compositeKeyHash.hashCode()
        }

        @JvmStatic
        fun compositeKey(composer: SlotComposer): Long {
            return composer.compositeKeyHash
        }

        /**
         * Builds a FutureCompleter and its CompleterFuture, links them in both directions, then
         * hands the completer to resolver.attach. The completer's tag defaults to the resolver's
         * class and is replaced only when attach returns a non-null value. An exception thrown by
         * attach does not propagate: it is set on the future's delegate, so the caller always
         * receives the future and sees the failure through it.
         */
        @JvmStatic
        fun getFuture(resolver: CompleterResolver): CompleterFuture {
            val completer = FutureCompleter()
            // The cancellation future and the back link to the future are both set before attach
            // runs, so the completer is fully wired when the resolver receives it.
            completer.cancellationFuture = PendingFuture()
            val future = CompleterFuture(completer)
            completer.future = future
            completer.tag = resolver.javaClass
            try {
                val tag: Any? = resolver.attach(completer)
                if (tag != null) {
                    completer.tag = tag
                }
                return future
            } catch (e: Exception) {
                future.delegate.setException(e)
                return future
            }
        }

        /**
         * Returns the wrapped state only while the holder's current state is an
         * IncompleteStateBox. Any other current state, including null, gives null.
         */
        @JvmStatic
        fun unboxState(holder: StateHolder): Any? {
            val box: IncompleteStateBox? = holder.currentState() as? IncompleteStateBox
            if (box != null) {
                return box.state
            }
            return null
        }

        /**
         * Looks up the name cached for navigatorClass in NavigatorNameCache.names. On a miss it
         * reads the class's NavigatorName annotation and caches that value. A missing annotation
         * or an empty value throws IllegalArgumentException with the class's simple name and
         * caches nothing, so a later call tries the annotation again.
         */
        @JvmStatic
        fun getNameForNavigator(navigatorClass: Class<*>): String {
            val names = NavigatorNameCache.names
            var name: String? = names.get(navigatorClass) as String?
            if (name == null) {
                val annotation: NavigatorName? = navigatorClass.getAnnotation(NavigatorName::class.java)
                name = annotation?.value
                if (name == null || name.length <= 0) {
                    throw IllegalArgumentException("No @Navigator.Name annotation found for " + navigatorClass.simpleName)
                }
                names.put(navigatorClass, name)
            }
            return name
        }

        /**
         * Returns the payload of the KeyedContextElement stored under KeyedContextElement.KEY in
         * source. Gives null when ContextLookup finds nothing under that key or finds an element
         * of another type.
         */
        @JvmStatic
        fun findPayload(source: ContextSource): ContextPayload? {
            val element: KeyedContextElement? =
                ContextLookup.get(source, KeyedContextElement.KEY) as? KeyedContextElement
            if (element != null) {
                return element.payload as ContextPayload?
            }
            return null
        }

        /**
         * Climbs from the handle's layout node to the topmost lookahead root. Each step moves to
         * the parent's lookaheadRoot for as long as the parent has one. The result is the handle
         * of that node's outer coordinator, and the !! turns a missing handle into
         * NullPointerException.
         */
        @JvmStatic
        fun findRootHandle(handle: LayoutHandle): LayoutHandle {
            var node: LayoutTreeNode = handle.coordinator.layoutNode
            // parentNode() is called twice per step. The loop stops at the first node whose parent
            // is missing or has no lookahead root, and with no such parent the starting node
            // itself is used.
            while (node.parentNode()?.lookaheadRoot != null) {
                node = node.parentNode()!!.lookaheadRoot!!
            }
            return (node.nodes.outerCoordinator as OuterCoordinator).handle()!!
        }

        /**
         * Builds the 24 by 24 rounded ruler icon once, stores it in straightenIconCache and
         * returns that same instance on later calls. The path has two closed contours: an outer
         * bar starting at 21,6, and an inner contour starting at 20,16 whose top edge dips into
         * four ticks between x 5 and x 19.
         */
        @JvmStatic
        fun straightenIcon(): VectorIcon {
            val cached: VectorIcon? = straightenIconCache
            if (cached != null) {
                return cached
            }
            val builder = VectorIconBuilder("Rounded.Straighten", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = SolidFill(ColorValue.BLACK)
            val path = IconPathBuilder(7)
            path.moveTo(21.0f, 6.0f)
            path.lineTo(3.0f, 6.0f)
            path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            path.verticalLineToRelative(8.0f)
            path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            path.horizontalLineToRelative(18.0f)
            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.lineTo(23.0f, 8.0f)
            path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            path.close()
            path.moveTo(20.0f, 16.0f)
            path.lineTo(4.0f, 16.0f)
            path.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
            path.lineTo(3.0f, 9.0f)
            path.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f)
            path.horizontalLineToRelative(1.0f)
            path.verticalLineToRelative(3.0f)
            path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
            path.reflectiveCurveToRelative(1.0f, -0.45f, 1.0f, -1.0f)
            path.lineTo(7.0f, 8.0f)
            path.horizontalLineToRelative(2.0f)
            path.verticalLineToRelative(3.0f)
            path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
            path.reflectiveCurveToRelative(1.0f, -0.45f, 1.0f, -1.0f)
            path.lineTo(11.0f, 8.0f)
            path.horizontalLineToRelative(2.0f)
            path.verticalLineToRelative(3.0f)
            path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
            path.reflectiveCurveToRelative(1.0f, -0.45f, 1.0f, -1.0f)
            path.lineTo(15.0f, 8.0f)
            path.horizontalLineToRelative(2.0f)
            path.verticalLineToRelative(3.0f)
            path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
            path.reflectiveCurveToRelative(1.0f, -0.45f, 1.0f, -1.0f)
            path.lineTo(19.0f, 8.0f)
            path.horizontalLineToRelative(1.0f)
            path.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
            path.verticalLineToRelative(6.0f)
            path.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f)
            path.close()
            // addPath takes the nodes recorded so far, so every drawing call must come before it.
            // Calls made after it would not reach this icon.
            VectorIconBuilder.addPath(builder, path.nodes, fill)
            val icon: VectorIcon = builder.build()
            straightenIconCache = icon
            return icon
        }

        /**
         * Hashes bytes from the last index down to the first, seeded with size + 1. Each step
         * multiplies by 257 and XORs in the byte, wrapping on Int overflow. Null gives 0 and an
         * empty array gives 1. For [1, 2]: the hash starts at 3, then 3 * 257 xor 2 = 769, then
         * 769 * 257 xor 1 = 197632.
         */
        @JvmStatic
        fun hashBytes(bytes: ByteArray?): Int {
            if (bytes == null) {
                return 0
            }
            var index: Int = bytes.size
            var hash: Int = index + 1
            while (--index >= 0) {
                // toInt sign-extends a negative byte, so its XOR flips the upper bits too: byte -1
                // XORs in all 32 bits.
                hash = hash * 257 xor bytes[index].toInt()
            }
            return hash
        }

        /**
         * Sums element hash codes, with null counting as 0, so the result does not depend on
         * iteration order. That is the Set hashCode rule, so equal sets hash alike. The sum wraps
         * silently on overflow, and an empty set gives 0.
         */
        @JvmStatic
        fun hashSetElements(set: Set<*>): Int {
            var hash = 0
            for (element in set) {
                hash += element?.hashCode() ?: 0
            }
            return hash
        }

        /**
         * Maps 0 to EXPONENTIAL and 1 to LINEAR. Any other value throws IllegalArgumentException,
         * for example "Could not convert 2 to BackoffPolicy".
         */
        @JvmStatic
        fun intToBackoffPolicy(value: Int): BackoffMode {
            return when (value) {
                0 -> BackoffMode.EXPONENTIAL
                1 -> BackoffMode.LINEAR
                else -> throw IllegalArgumentException(
                    "Could not convert $value to BackoffPolicy",
                )
            }
        }

        /**
         * Maps codes 0..5 to the network requirements in the listed order, so 2 gives UNMETERED
         * and 5 gives TEMPORARILY_UNMETERED. 6 or any negative code throws
         * IllegalArgumentException.
         */
        @JvmStatic
        fun intToNetworkType(value: Int): NetworkRequirement {
            return when (value) {
                0 -> NetworkRequirement.NOT_REQUIRED
                1 -> NetworkRequirement.CONNECTED
                2 -> NetworkRequirement.UNMETERED
                3 -> NetworkRequirement.NOT_ROAMING
                4 -> NetworkRequirement.METERED
                5 -> NetworkRequirement.TEMPORARILY_UNMETERED
                else -> throw IllegalArgumentException(
                    "Could not convert $value to NetworkType",
                )
            }
        }

        /**
         * 0 gives RUN_AS_NON_EXPEDITED_WORK_REQUEST and 1 gives DROP_WORK_REQUEST. Any other
         * value, such as -1 or 2, throws IllegalArgumentException.
         */
        @JvmStatic
        fun intToOutOfQuotaPolicy(value: Int): QuotaPolicy {
            return when (value) {
                0 -> QuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST
                1 -> QuotaPolicy.DROP_WORK_REQUEST
                else -> throw IllegalArgumentException(
                    "Could not convert $value to OutOfQuotaPolicy",
                )
            }
        }

        /**
         * Reads codes 0..5 as ENQUEUED through CANCELLED. stateToInt produces its numbers from
         * enum ordinals, so a round trip holds only while WorkState declares its constants in this
         * same order.
         */
        @JvmStatic
        fun intToState(value: Int): WorkState {
            return when (value) {
                0 -> WorkState.ENQUEUED
                1 -> WorkState.RUNNING
                2 -> WorkState.SUCCEEDED
                3 -> WorkState.FAILED
                4 -> WorkState.BLOCKED
                5 -> WorkState.CANCELLED
                else -> throw IllegalArgumentException(
                    "Could not convert $value to State",
                )
            }
        }

        /**
         * Only values that carry FunctionMarker can match. A FunctionWithArity reports its own
         * arity, and it is checked before the fixed Func0..Func8 types because the when takes the
         * first matching branch. Any other marked value gets -1, which matches no non-negative
         * arity. A Func2 matches arity 2 and nothing else, and a value without the marker is
         * always false.
         */
        @JvmStatic
        fun isFunctionOfArity(arity: Int, value: Any?): Boolean {
            if (value is FunctionMarker) {
                val actual: Int = when (value) {
                    is FunctionWithArity -> value.arity()
                    is Func0 -> 0
                    is Func1 -> 1
                    is Func2 -> 2
                    is Func3 -> 3
                    is Func4 -> 4
                    is Func5 -> 5
                    is Func6 -> 6
                    is Func7 -> 7
                    is Func8 -> 8
                    else -> -1
                }
                if (actual == arity) {
                    return true
                }
            }
            return false
        }

        /**
         * True when the display's current mode has a positive physical width and height whose
         * long-to-short ratio is under 1.45. Reading display.mode is wrapped in runCatching, so an
         * exception there gives false instead of propagating.
         */
        @JvmStatic
        fun isNearlySquare(display: Display): Boolean {
            val mode: Display.Mode? = runCatching { display.mode }.getOrNull()
            var result = false
            if (mode != null) {
                val width: Float = mode.physicalWidth.toFloat()
                val height: Float = mode.physicalHeight.toFloat()
                // The zero checks run before the division, so it never divides by zero. The ratio
                // uses max over min, so orientation does not matter: 2208 by 1840 gives 1.2 and
                // passes, while 2400 by 1080 gives about 2.22 and fails.
                if (!(width <= 0.0f) && !(height <= 0.0f) && Math.max(width, height) / Math.min(width, height) < 1.45f) {
                    result = true
                }
            }
            return result
        }

        /** ConfigLambda's name for isNearlySquare. */
        @JvmStatic
        fun isInnerDisplay(display: Display): Boolean = isNearlySquare(display)

        /** The settings screens' name for launchedEffect, with the block in its Function2 form. */
        @JvmStatic
        fun rememberEffect(block: Function2<*, *, *>, composer: SlotComposer, key: Any?) {
            ComposeEffects.launchedEffect(composer, key, block)
        }

        /**
         * Keeps only valid displays that are on, meaning platform states STATE_ON 2, STATE_VR 5 or
         * STATE_ON_SUSPEND 6, and that are not private, flag 4. A display with the presentation
         * flag 8 passes only if it has the default id 0 or the same name as the default display.
         * The list keeps the order of manager.displays and is empty when no display qualifies.
         */
        @JvmStatic
        fun visibleDisplays(manager: DisplayManager): ArrayList<Display> {
            // Display id 0 is the platform's default display. When it is missing, defaultName
            // stays null and only the id test and the flag test can admit a display.
            val defaultDisplay: Display? = manager.getDisplay(Display.DEFAULT_DISPLAY)
            val defaultName: String? = defaultDisplay?.name
            val displays: Array<Display> = manager.displays
            val list = ArrayList<Display>()
            for (display in displays) {
                if (display.isValid && (display.state == Display.STATE_ON || display.state == Display.STATE_VR || display.state == Display.STATE_ON_SUSPEND) &&
                    (display.flags and Display.FLAG_PRIVATE) == 0 &&
                    (display.displayId == Display.DEFAULT_DISPLAY || defaultName != null && display.name == defaultName || (display.flags and Display.FLAG_PRESENTATION) == 0)
                ) {
                    list.add(display)
                }
            }
            return list
        }

        /**
         * Sizes the backing table so that expectedSize elements fit under the default 0.75 load
         * factor. Below 3, the value is passed to ArgChecks.checkNonNegative and the capacity is
         * expectedSize + 1. Every negative size falls into this branch, so the check sees all of
         * them. From 3 up to just under 2^30 the capacity is expectedSize / 0.75 + 1, truncated;
         * above that it is Int.MAX_VALUE. For example, 2 gives 3, 3 gives 5 and 12 gives 17.
         */
        @JvmStatic
        fun newHashSetWithExpectedSize(expectedSize: Int): HashSet<Any?> {
            val capacity: Int
            if (expectedSize < 3) {
                ArgChecks.checkNonNegative("expectedSize", expectedSize)
                capacity = expectedSize + 1
            } else {
                capacity = if (expectedSize < 1073741824) (expectedSize / 0.75f + 1.0f).toInt() else Int.MAX_VALUE
            }
            return HashSet<Any?>(capacity)
        }

        /**
         * Opens group 206 with the reference key, then reads the next slot. On first composition
         * that slot holds no SlotHolder, so a CompositionContextImpl is built from the composer's
         * key hash, its recompose and parameter-information settings and the parent's observer,
         * and then stored. Later passes reuse that same context. On every pass the context's
         * localMapState is set to the current local map before the group ends, so the stored
         * context always carries the locals of the latest pass.
         */
        @JvmStatic
        fun rememberCompositionContext(composer: SlotComposer): CompositionContextImpl {
            composer.startGroup(206, GroupKeys.reference)
            if (composer.inserting) {
                SlotWriters.markCannotReuse(composer.writer)
            }
            var holder: SlotHolder? = composer.nextSlot() as? SlotHolder
            if (holder == null) {
                holder = SlotHolderImpl(
                    ContextHolder(
                        CompositionContextImpl(
                            composer,
                            composer.compositeKeyHash,
                            composer.forceRecomposeScopes,
                            composer.collectParameterInformation,
                            composer.parentComposition.observer,
                        ),
                    ),
                    -1,
                )
                composer.updateSlot(holder)
            }
            val context: CompositionContextImpl = (holder.value() as ContextHolder).context
            context.localMapState.value = composer.currentLocalMap()
            composer.end(false)
            return context
        }

        /**
         * Returns a remembered IconPainter for icon that is rebuilt only when the icon's
         * generationId or the current density changes. A rebuild converts the icon tree through
         * fillGroup and sets the painter size to the icon's default size converted to pixels. It
         * uses the icon's viewport size unless one of the viewport sides is NaN.
         */
        @JvmStatic
        fun rememberIconPainter(icon: VectorIcon, composer: SlotComposer): IconPainter {
            val density = composer.consume(CompositionLocals.DENSITY) as DensityScale
            val generationId: Float = icon.generationId
            val densityValue: Float = density.density()
            // Both floats are packed into one Long: generationId's raw bits go in the high 32 and
            // density's in the low 32, so changedLong compares them as a single value. The low
            // half is masked with 0xffffffff because toLong sign-extends, and without the mask a
            // negative bit pattern would overwrite the high half.
            val key: Long = (generationId.toRawBits().toLong() shl 32) or (densityValue.toRawBits().toLong() and 0xffffffffL)
            val changed: Boolean = composer.changedLong(key)
            var painter: Any? = composer.rememberedValue()
            if (changed || painter === RememberMarkers.EMPTY) {
                val group = VectorBuilder()
                fillGroup(group, icon.root)
                val widthPx: Float = density.dpToPx(icon.defaultWidth)
                val heightPx: Float = density.dpToPx(icon.defaultHeight)
                // Packs the pixel size the same way, width high and height low. The next lines
                // unpack each half with shr 32 and with the 0xffffffff mask.
                val defaultSize: Long = (widthPx.toRawBits().toLong() shl 32) or (heightPx.toRawBits().toLong() and 0xffffffffL)
                val viewportWidth: Float = icon.viewportWidth
                val viewportHeight: Float = icon.viewportHeight
                // A NaN viewport side falls back to the matching pixel side of defaultSize. The
                // other side still uses its own viewport value.
                val width: Float = if (viewportWidth.isNaN()) Float.fromBits((defaultSize shr 32).toInt()) else viewportWidth
                val height: Float = if (viewportHeight.isNaN()) Float.fromBits((defaultSize and 0xffffffffL).toInt()) else viewportHeight
                val viewportSize: Long = (width.toRawBits().toLong() shl 32) or (0xffffffffL and height.toRawBits().toLong())
                val newPainter = IconPainter(group)
                val name: String = icon.name
                val tintColor: Long = icon.tintColor
                val tintBlendMode: Int = icon.tintBlendMode
                // 16 marks an unspecified tint colour
                val filter: TintFilter? = if (tintColor != Colors.UNSPECIFIED) TintFilter(tintBlendMode, tintColor) else null
                val autoMirror: Boolean = icon.autoMirror
                newPainter.size.value = SizeValue(defaultSize)
                newPainter.autoMirror.value = autoMirror
                val vector = newPainter.vector
                vector.tintFilter.value = filter
                vector.viewportSize.value = SizeValue(viewportSize)
                vector.name = name
                // Storing the new painter lets a later pass with an unchanged key return it
                // without rebuilding.
                composer.updateRememberedValue(newPainter)
                painter = newPainter
            }
            return painter as IconPainter
        }

        /**
         * From API 35 the flag is also set through the platform's own EditorInfo call. On every
         * API level it is written into extras under a fixed compat key, and a new Bundle is
         * created first when extras is null, so code reading extras finds the flag on any release.
         */
        @JvmStatic
        fun setStylusHandwritingEnabled(info: EditorInfo, enabled: Boolean) {
            if (Build.VERSION.SDK_INT >= 35) {
                EditorInfoApi35.setStylusHandwritingEnabled(info, enabled)
            }
            if (info.extras == null) {
                info.extras = Bundle()
            }
            info.extras.putBoolean("androidx.core.view.inputmethod.EditorInfoCompat.STYLUS_HANDWRITING_ENABLED", enabled)
        }

        /**
         * Writes a state as its ordinal 0..5, the same numbers intToState reads back. An ordinal
         * above 5 reaches the else arm and throws NoWhenBranchMatchedException.
         */
        @JvmStatic
        fun stateToInt(state: WorkState): Int {
            return when (state.ordinal) {
                0 -> 0
                1 -> 1
                2 -> 2
                3 -> 3
                4 -> 4
                5 -> 5
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * Composes a 78 by 104 tile with corner radius 14 that calls onClick. It centres an add
         * icon above the wp_photo_more label and puts a Pro badge at the top end. dirty ORs in 4
         * when onClick changed and 2 when it did not. dirty and 3 equal to 2 means the inputs are
         * known unchanged, and then shouldExecute gets false as its second argument, the case
         * where the else branch's skipToGroupEnd can keep the earlier content. For example,
         * changed 0 with the same onClick gives dirty 2.
         */
        @JvmStatic
        fun addPhotoTile(onClick: Func0, composer: SlotComposer, changed: Int) {
            composer.startRestartGroup(1992022789)
            val dirty: Int = changed or (if (composer.changedInstance(onClick)) 4 else 2)
            if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                val palette = composer.consume(GlassColors.LOCAL_PALETTE) as Palette
                val tileSize = Sizes.size(EmptyModifier.INSTANCE, 78f, 104f)
                val corner = 14f
                val background = ModifierStyles.background(Clips.clip(tileSize, Shapes.rounded(corner)), palette.surface, BasicShapes.RECTANGLE)
                val modifier = Clickables.clickable(
                    ComposeStates.border(1f, palette.outline, background, Shapes.rounded(corner)),
                    false,
                    null,
                    onClick,
                    15,
                )
                val boxPolicy = Boxes.boxPolicy(Alignments.BOX_DEFAULT, false)
                val hash: Int = composer.compositeKeyHash.hashCode()
                val locals = composer.currentLocalMap()
                val materialized = ModifierOps.materialize(composer, modifier)
                val factory = NodeSetters.constructor
                // Node protocol used for every node in this class: startNode, then createNode
                // while inserting or useNode when recomposing, then the measure policy, locals,
                // key hash, the reconcile callback and the modifier, in this fixed order, before
                // any child is composed. end(true) closes the node afterwards.
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                ComposeOps.set(setMeasurePolicy, composer, boxPolicy)
                val setLocalMap = NodeSetters.setLocalMap
                ComposeOps.set(setLocalMap, composer, locals)
                val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
                ComposeOps.set(setCompositeKeyHash, composer, hash)
                val applyCallback = NodeSetters.applyCallback
                ComposeOps.reconcile(composer, applyCallback)
                val setModifier = NodeSetters.setModifier
                ComposeOps.set(setModifier, composer, materialized)
                val boxScope = Alignments.BOX_SCOPE
                val columnModifier = boxScope.align(Alignments.CENTER)
                val centerHorizontally = Alignments.CENTER_HORIZONTALLY
                val columnPolicy = Columns.columnPolicy(Arrangements.TOP, centerHorizontally, composer, 48)
                val columnHash: Int = composer.compositeKeyHash.hashCode()
                val columnLocals = composer.currentLocalMap()
                val columnMaterialized = ModifierOps.materialize(composer, columnModifier)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeOps.set(setMeasurePolicy, composer, columnPolicy)
                ComposeOps.set(setLocalMap, composer, columnLocals)
                Outlined.setHashAndApply(columnHash, composer, setCompositeKeyHash, composer, applyCallback)
                ComposeOps.set(setModifier, composer, columnMaterialized)
                // The add icon is built on first use and cached in RuntimeChecks.addIcon. Later
                // calls, and any other code reading that field, reuse the same instance.
                var addIcon: VectorIcon? = RuntimeChecks.addIcon
                if (addIcon == null) {
                    val builder = VectorIconBuilder("Rounded.Add", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fill = SolidFill(ColorValue.BLACK)
                    val path = IconPathBuilder(7)
                    path.moveTo(18.0f, 13.0f)
                    path.horizontalLineToRelative(-5.0f)
                    path.verticalLineToRelative(5.0f)
                    path.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f)
                    path.reflectiveCurveToRelative(-1.0f, -0.45f, -1.0f, -1.0f)
                    path.verticalLineToRelative(-5.0f)
                    path.horizontalLineTo(6.0f)
                    path.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
                    path.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f)
                    path.horizontalLineToRelative(5.0f)
                    path.verticalLineTo(6.0f)
                    path.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f)
                    path.reflectiveCurveToRelative(1.0f, 0.45f, 1.0f, 1.0f)
                    path.verticalLineToRelative(5.0f)
                    path.horizontalLineToRelative(5.0f)
                    path.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
                    path.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f)
                    path.close()
                    VectorIconBuilder.addPath(builder, path.nodes, fill)
                    addIcon = builder.build()
                    RuntimeChecks.addIcon = addIcon
                }
                IconView.draw(addIcon, null, null, palette.onSurface, composer, 48, 4)
                // The label comes from resources on every pass, so it follows the current locale.
                // It is drawn in the muted palette colour under the icon.
                val label: String = TextRes.string(R.string.wp_photo_more, composer)
                val labelStyle = (composer.consume(TypographyLocal.LOCAL) as TypographySet).labelSmall
                Texts.text(label, null, palette.onSurfaceMuted, 0L, null, 0L, TextAlignment(3), 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 130042)
                // The first end(true) closes the column. The Pro badge is then emitted as a later
                // child of the box, and the second end(true) closes the box.
                composer.end(true)
                GlassWidgets.proBadge(Paddings.paddingAll(boxScope.align(Alignments.TOP_END), 5f), composer, 0, 0)
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            // When endRestartGroup returns a scope, the stored restarter lets that scope recompose
            // this tile on its own with the same onClick and changed value. A null return means no
            // restarter is stored.
            composer.endRestartGroup()?.updateBlock = CallbackRestarter(onClick, changed, 5)
        }

        /**
         * Subtracts amount but never goes below 0. Int.MAX_VALUE passes through untouched, as a
         * value that counting down never reduces. For example, 10 minus 3 gives 7, 5 minus 8 gives
         * 0, and MAX_VALUE minus 3 stays MAX_VALUE.
         */
        @JvmStatic
        fun subtractClamped(value: Int, amount: Int): Int {
            if (value == Int.MAX_VALUE) {
                return value
            }
            val result: Int = value - amount
            return if (result < 0) 0 else result
        }

        /**
         * Keeps a DisposableEffectHandle in the next remembered slot. It is replaced with a fresh
         * handle around effect when key changed or the slot is still empty, while an unchanged key
         * keeps the earlier handle, so effect is not wrapped again.
         */
        @JvmStatic
        fun disposableEffect(key: Any?, effect: Func1, composer: SlotComposer) {
            val keyChanged: Boolean = composer.changed(key)
            var handle: Any? = composer.rememberedValue()
            if (keyChanged || handle === RememberMarkers.EMPTY) {
                handle = DisposableEffectHandle(effect)
                composer.updateRememberedValue(handle)
            }
            handle as DisposableEffectHandle
        }

        /**
         * Throws ClassCastException with a message such as "java.lang.String cannot be cast to
         * kotlin.collections.MutableMap", or "null cannot be cast to ..." when value is null.
         * RuntimeChecks.sanitizeStackTrace is applied with this class's name first. The return
         * type is Nothing, so callers can use it as an expression that never returns.
         */
        @JvmStatic
        fun throwCastError(value: Any?, className: String): Nothing {
            val message: String = (if (value == null) "null" else value.javaClass.name) + " cannot be cast to " + className
            val error = ClassCastException(message)
            RuntimeChecks.sanitizeStackTrace(error, GlassfoldHelpers::class.java.name)
            throw error
        }

        /**
         * Same as disposableEffect but with two keys. The non-short-circuit or makes changed run
         * for both keys on every pass, so the number of calls is the same whichever key changed.
         */
        @JvmStatic
        fun disposableEffectTwoKeys(key1: Any?, key2: Any?, effect: Func1, composer: SlotComposer) {
            val keysChanged: Boolean = composer.changed(key1) or composer.changed(key2)
            var handle: Any? = composer.rememberedValue()
            if (keysChanged || handle === RememberMarkers.EMPTY) {
                handle = DisposableEffectHandle(effect)
                composer.updateRememberedValue(handle)
            }
            handle as DisposableEffectHandle
        }

        /**
         * Builds text such as "Error code: 5, message: disk full", leaving out the message part
         * when message is null, and throws it as android.database.SQLException.
         */
        @JvmStatic
        fun throwSqlError(message: String?, code: Int): Nothing {
            val builder = StringBuilder()
            builder.append("Error code: " + code)
            if (message != null) {
                builder.append(", message: " + message)
            }
            throw SQLException(builder.toString())
        }

        /**
         * Composes one fold design card: a clipped, bordered surface that calls onClick and holds
         * a square preview above a row with the numbered title and a badge. When inUse, the border
         * is 2 wide in the accent colour; otherwise it is 1 wide in the outline colour. The badge
         * swaps its text and colours the same way. Each parameter owns two dirty bits, where the
         * higher bit means changed: 4/2 modifier, 32/16 designId, 256/128 number, 2048/1024 inUse
         * and 16384/8192 onClick.
         */
        @JvmStatic
        fun foldDesignCard(
            modifier: WeightModifier,
            designId: String,
            number: Int,
            inUse: Boolean,
            onClick: Func0,
            composer: SlotComposer,
            changed: Int,
        ) {
            composer.startRestartGroup(1120477669)
            val dirty: Int = changed or (if (composer.changed(modifier)) 4 else 2) or
                (if (composer.changed(designId)) 32 else 16) or
                (if (composer.changedInt(number)) 256 else 128) or
                (if (composer.changedBoolean(inUse)) 2048 else 1024) or
                (if (composer.changedInstance(onClick)) 16384 else 8192)
            // The 0x2493 mask keeps the low two bits and each parameter's unchanged bit. 9362 is 2
            // + 16 + 128 + 1024 + 8192, the result when changed is 0 and all five parameters are
            // unchanged, and only then is shouldExecute's second argument false.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                val palette = composer.consume(GlassColors.LOCAL_PALETTE) as Palette
                val context = composer.consume(AndroidLocals.CONTEXT) as Context
                val contextChanged: Boolean = composer.changedInstance(context)
                val idFlags: Int = dirty and 0x70
                // idFlags is designId's bit pair, and 32 means changed. The preview loader is
                // rebuilt when the design id or the context instance changes and reused otherwise.
                // idFlags is also passed on into produceKeyed's flags.
                val loaderChanged: Boolean = (idFlags == 32) or contextChanged
                var loader: Any? = composer.rememberedValue()
                if (loaderChanged || loader === RememberMarkers.EMPTY) {
                    loader = PreviewLoader(context, designId, null, 16)
                    composer.updateRememberedValue(loader)
                }
                val preview = ComposeStates.produceKeyed(designId, loader as Func2, composer, idFlags or 6)
                val corner = 18f
                // The outer clip, background and border all use radius 18. The 8 padding is
                // applied outside the click area, so the inner content sits 8 in from the border.
                val clipped = Clips.clip(modifier, Shapes.rounded(corner))
                val surface: Long = palette.surface
                val rectangle = BasicShapes.RECTANGLE
                val background = ModifierStyles.background(clipped, surface, rectangle)
                val clickable = Clickables.clickable(
                    ComposeStates.border(if (inUse) 2f else 1f, if (inUse) GlassColors.ACCENT else palette.outline, background, Shapes.rounded(corner)),
                    false,
                    null,
                    onClick,
                    15,
                )
                val spacing = 8f
                val padded = Paddings.paddingAll(clickable, spacing)
                val columnPolicy = Columns.columnPolicy(Arrangements.TOP, Alignments.START, composer, 0)
                val hash: Int = composer.compositeKeyHash.hashCode()
                val locals = composer.currentLocalMap()
                val materialized = ModifierOps.materialize(composer, padded)
                val factory = NodeSetters.constructor
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                ComposeOps.set(setMeasurePolicy, composer, columnPolicy)
                val setLocalMap = NodeSetters.setLocalMap
                ComposeOps.set(setLocalMap, composer, locals)
                val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
                ComposeOps.set(setCompositeKeyHash, composer, hash)
                val applyCallback = NodeSetters.applyCallback
                ComposeOps.reconcile(composer, applyCallback)
                val setModifier = NodeSetters.setModifier
                ComposeOps.set(setModifier, composer, materialized)
                val square = SharedOps.aspectRatio(Sizes.FILL_WIDTH, 1.0f)
                val innerCorner = 12f
                val previewClip = Clips.clip(square, Shapes.rounded(innerCorner))
                val accent: Long = GlassColors.ACCENT
                // Gradient stops: a fixed colour, the accent and the dark accent. This gradient
                // fills the square behind the preview bitmap and stays visible until a bitmap is
                // present.
                val colors = arrayOf(
                    ColorValue(Spacers.color(4279970411L)),
                    ColorValue(accent),
                    ColorValue(GlassColors.ACCENT_DARK),
                )
                val gradient = colors.asList()
                val previewModifier = ModifierStyles.backgroundBrush(previewClip, GradientBrush(gradient, 0L, 9187343241974906880L))
                val boxPolicy = Boxes.boxPolicy(Alignments.BOX_DEFAULT, false)
                val boxHash: Int = composer.compositeKeyHash.hashCode()
                val boxLocals = composer.currentLocalMap()
                val boxMaterialized = ModifierOps.materialize(composer, previewModifier)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeOps.set(setMeasurePolicy, composer, boxPolicy)
                ComposeOps.set(setLocalMap, composer, boxLocals)
                Outlined.setHashAndApply(boxHash, composer, setCompositeKeyHash, composer, applyCallback)
                ComposeOps.set(setModifier, composer, boxMaterialized)
                // preview.value is null until a bitmap is delivered. The empty case and the bitmap
                // case use different replace-group keys, so each keeps its slots in its own group.
                val bitmap = preview.value as PreviewBitmap?
                if (bitmap == null) {
                    composer.startReplaceGroup(1236684007)
                } else {
                    composer.startReplaceGroup(1236684008)
                    ComposeOps.bitmapImage(bitmap, Sizes.fillFraction(1.0f), composer, 25008, 232)
                }
                composer.end(false)
                composer.end(true)
                val empty = EmptyModifier.INSTANCE
                Spacers.spacer(composer, Sizes.height(empty, spacing))
                val rowPolicy = Rows.rowPolicy(Arrangements.START, Alignments.CENTER_VERTICALLY, composer, 48)
                val rowHash: Int = composer.compositeKeyHash.hashCode()
                val rowLocals = composer.currentLocalMap()
                val rowMaterialized = ModifierOps.materialize(composer, empty)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeOps.set(setMeasurePolicy, composer, rowPolicy)
                ComposeOps.set(setLocalMap, composer, rowLocals)
                Outlined.setHashAndApply(rowHash, composer, setCompositeKeyHash, composer, applyCallback)
                ComposeOps.set(setModifier, composer, rowMaterialized)
                // wp_fold_design is formatted with number, the 1-based position that
                // wallpaperScreen computes for the card.
                val title: String = TextRes.stringFormatted(R.string.wp_fold_design, arrayOf<Any>(number), composer)
                val typography = TypographyLocal.LOCAL
                val titleStyle = (composer.consume(typography) as TypographySet).titleSmall
                val titleColor: Long = palette.onSurface
                val weight = FontWeights.SEMI_BOLD
                Texts.text(title, WeightModifier(1.0f, true), titleColor, 0L, weight, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131000)
                // The badge reads wp_in_use on the selected surface colour when inUse, and
                // otherwise wp_fold_use in white on the accent, in both cases as a pill padded 12
                // horizontally.
                val badge: String = TextRes.string(if (inUse) R.string.wp_in_use else R.string.wp_fold_use, composer)
                val badgeStyle = (composer.consume(typography) as TypographySet).labelMedium
                val badgeColor: Long = if (inUse) palette.onSurface else ColorValue.WHITE
                Texts.text(
                    badge,
                    Paddings.paddingHorizontal(
                        ModifierStyles.background(Clips.clip(empty, Shapes.pill()), if (inUse) palette.surfaceSelected else accent, rectangle),
                        12f,
                        6,
                    ),
                    badgeColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    badgeStyle, composer, 0, 0, 131064,
                )
                composer.end(true)
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            // The restarter keeps every argument together with the original changed value, so a
            // restart redraws the same card.
            composer.endRestartGroup()?.updateBlock = FoldCardRestarter(modifier, designId, number, inUse, onClick, changed)
        }

        /**
         * Encodes a HashMapHolder as the short magic, the short version 1, the entry count, and
         * then each entry through writeEntry. dataFromBytes reads exactly this layout. An
         * IOException is logged and gives an empty array, which dataFromBytes turns back into
         * HashMapHolder.EMPTY. An unsupported value type, or output over 10240 bytes, throws out
         * of the method instead, because only IOException is caught.
         */
        @JvmStatic
        fun dataToBytes(data: HashMapHolder): ByteArray {
            val values = data.values
            try {
                val byteArrayOutputStream = ByteArrayOutputStream()
                DataOutputStream(byteArrayOutputStream).use { dataOutputStream ->
                    dataOutputStream.writeShort(-21521)
                    dataOutputStream.writeShort(1)
                    dataOutputStream.writeInt(values.size)
                    for (entry in values.entries) {
                        // Keys are cast to String, and writeEntry writes each key after its value.
                        writeEntry(dataOutputStream, entry.key as String, entry.value)
                    }
                    dataOutputStream.flush()
                    // The limit is checked after flush, against the DataOutputStream's count of
                    // written bytes, and before the bytes are copied out. It is the same 10240
                    // bound that dataFromBytes enforces on input.
                    check(dataOutputStream.size() <= 10240) { "Data cannot occupy more than 10240 bytes when serialized" }
                    return byteArrayOutputStream.toByteArray()
                }
            } catch (ex: IOException) {
                WorkLogger.get().error(WorkTags.DATA_TAG, "Error in Data#toByteArray: ", ex)
                return ByteArray(0)
            }
        }

        /**
         * Remembers a LaunchedEffectHandle built from the composer's applyCoroutineContext and
         * block. It is replaced when key changes or on first composition. wallpaperScreen passes
         * its tick value as key, so every new tick gives a new handle, and passes Unit to create
         * its loader handle once.
         */
        @JvmStatic
        fun launchedEffect(block: Func2, composer: SlotComposer, key: Any?) {
            val context = composer.applyCoroutineContext
            val keyChanged: Boolean = composer.changed(key)
            var effect: Any? = composer.rememberedValue()
            if (keyChanged || effect === RememberMarkers.EMPTY) {
                effect = LaunchedEffectHandle(context, block)
                composer.updateRememberedValue(effect)
            }
            effect as LaunchedEffectHandle
        }

        /**
         * Writes one entry as a tag byte, then the value's payload, then the key as UTF. Tags 0..7
         * cover null, Boolean, Byte, Int, Long, Float, Double and String, and tags 8..14 cover
         * boxed arrays of the same kinds. Anything else throws IllegalArgumentException with the
         * type's name. That includes primitive arrays such as IntArray, which are not Array<*> in
         * Kotlin.
         */
        @JvmStatic
        fun writeEntry(
            stream: DataOutputStream,
            key: String,
            value: Any?,
        ) {
            when (value) {
                null -> {
                    stream.writeByte(0)
                }

                is Boolean -> {
                    stream.writeByte(1)
                    stream.writeBoolean(value)
                }

                is Byte -> {
                    stream.writeByte(2)
                    stream.writeByte(value.toInt())
                }

                is Int -> {
                    stream.writeByte(3)
                    stream.writeInt(value)
                }

                is Long -> {
                    stream.writeByte(4)
                    stream.writeLong(value)
                }

                is Float -> {
                    stream.writeByte(5)
                    stream.writeFloat(value)
                }

                is Double -> {
                    stream.writeByte(6)
                    stream.writeDouble(value)
                }

                is String -> {
                    stream.writeByte(7)
                    // writeUTF throws UTFDataFormatException, a kind of IOException, when the
                    // encoded string exceeds 65535 bytes. dataToBytes catches that and returns an
                    // empty array.
                    stream.writeUTF(value)
                }

                is Array<*> -> {
                    // Arrays are told apart by their runtime class, so an Array<Any> holding only
                    // strings is still rejected. Array<String?> and Array<String> share one class
                    // and both take tag 14.
                    val type = value::class
                    val typeId: Int
                    if (type == Array<Boolean>::class) {
                        typeId = 8
                    } else if (type == Array<Byte>::class) {
                        typeId = 9
                    } else if (type == Array<Int>::class) {
                        typeId = 10
                    } else if (type == Array<Long>::class) {
                        typeId = 11
                    } else if (type == Array<Float>::class) {
                        typeId = 12
                    } else if (type == Array<Double>::class) {
                        typeId = 13
                    } else {
                        if (type != Array<String>::class) {
                            throw IllegalArgumentException(
                                "Unsupported value type " + value::class.simpleName,
                            )
                        }
                        typeId = 14
                    }
                    stream.writeByte(typeId)
                    stream.writeInt(value.size)
                    // A null element is written as false, 0 or 0.0 in the boxed number arrays,
                    // which readValue gives back as that value and not as null. In String arrays a
                    // null element is written as the marker string, which readValue turns back
                    // into null.
                    for (element: Any? in value) {
                        when (typeId) {
                            8 -> stream.writeBoolean((element as? Boolean) ?: false)
                            9 -> stream.writeByte((element as? Byte)?.toInt() ?: 0)
                            10 -> stream.writeInt((element as? Int) ?: 0)
                            11 -> stream.writeLong((element as? Long) ?: 0L)
                            12 -> stream.writeFloat((element as? Float) ?: 0.0f)
                            13 -> stream.writeDouble((element as? Double) ?: 0.0)
                            14 -> stream.writeUTF((element as? String) ?: "androidx.work.Data-95ed6082-b8e9-46e8-a73f-ff56f00f5d9d")
                        }
                    }
                }

                else -> throw IllegalArgumentException(
                    "Unsupported value type " + value::class.qualifiedName,
                )
            }
            // The key is written last, which is why dataFromBytes reads the value before the key.
            stream.writeUTF(key)
        }

        @JvmStatic
        fun launchedEffectTwoKeys(key1: Any?, key2: Any?, block: Func2, composer: SlotComposer) {
            val context = composer.applyCoroutineContext
            val keysChanged: Boolean = composer.changed(key1) or composer.changed(key2)
            var effect: Any? = composer.rememberedValue()
            if (keysChanged || effect === RememberMarkers.EMPTY) {
                effect = LaunchedEffectHandle(context, block)
                composer.updateRememberedValue(effect)
            }
            effect as LaunchedEffectHandle
        }

        /**
         * Reads an ObjectInputStream holding an int count and that many transport ints, then an
         * int count and that many capability ints. The transports come first in the stream, but
         * networkRequestOf takes the capabilities first. Empty input gives
         * NetworkRequestCompat(null) without opening a stream. Both streams are closed by use, and
         * an IOException propagates to the caller.
         */
        @JvmStatic
        fun networkRequestFromBytes(bytes: ByteArray): NetworkRequestCompat {
            if (bytes.isEmpty()) {
                return NetworkRequestCompat(null)
            }
            ByteArrayInputStream(bytes).use { byteStream ->
                ObjectInputStream(byteStream).use { objectStream ->
                    val transportCount: Int = objectStream.readInt()
                    val transports = IntArray(transportCount)
                    for (index in 0 until transportCount) {
                        transports[index] = objectStream.readInt()
                    }
                    val capabilityCount: Int = objectStream.readInt()
                    val capabilities = IntArray(capabilityCount)
                    for (index in 0 until capabilityCount) {
                        capabilities[index] = objectStream.readInt()
                    }
                    return SharedOps.networkRequestOf(capabilities, transports)
                }
            }
        }

        /**
         * Composes the card for one built-in shader: a bordered surface with the shader preview at
         * aspect ratio 0.8, the item's title and a pill-shaped action label. The card surface has
         * no click handler; only the pill calls onClick. Dirty bits are 4/2 modifier, 32/16 item,
         * 256/128 inUse and 2048/1024 onClick. The 0x493 mask keeps the low two bits and those
         * unchanged bits, and 1170 is their sum with changed 0.
         */
        @JvmStatic
        fun originalCard(
            modifier: WeightModifier,
            item: OriginalItem,
            inUse: Boolean,
            onClick: Func0,
            composer: SlotComposer,
            changed: Int,
        ) {
            composer.startRestartGroup(-404674636)
            val dirty: Int = changed or (if (composer.changed(modifier)) 4 else 2) or
                (if (composer.changed(item)) 32 else 16) or
                (if (composer.changedBoolean(inUse)) 256 else 128) or
                (if (composer.changedInstance(onClick)) 2048 else 1024)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                val palette = composer.consume(GlassColors.LOCAL_PALETTE) as Palette
                val corner = 18f
                val clipped = Clips.clip(modifier, Shapes.rounded(corner))
                val surface: Long = palette.surface
                val rectangle = BasicShapes.RECTANGLE
                val background = ModifierStyles.background(clipped, surface, rectangle)
                val bordered = ComposeStates.border(
                    if (inUse) 2f else 1f,
                    if (inUse) GlassColors.ACCENT else palette.outline,
                    background,
                    Shapes.rounded(corner),
                )
                val spacing = 8f
                val padded = Paddings.paddingAll(bordered, spacing)
                val columnPolicy = Columns.columnPolicy(Arrangements.TOP, Alignments.START, composer, 0)
                val hash: Int = composer.compositeKeyHash.hashCode()
                val locals = composer.currentLocalMap()
                val materialized = ModifierOps.materialize(composer, padded)
                val factory = NodeSetters.constructor
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeOps.set(NodeSetters.setMeasurePolicy, composer, columnPolicy)
                ComposeOps.set(NodeSetters.setLocalMap, composer, locals)
                ComposeOps.set(NodeSetters.setCompositeKeyHash, composer, hash)
                ComposeOps.reconcile(composer, NodeSetters.applyCallback)
                ComposeOps.set(NodeSetters.setModifier, composer, materialized)
                val source: String = item.shaderSource
                val fillWidth = Sizes.FILL_WIDTH
                // changed is passed as 0, so shaderPreview works out its own change bits for the
                // source and the modifier.
                shaderPreview(source, Clips.clip(SharedOps.aspectRatio(fillWidth, 0.8f), Shapes.rounded(12f)), composer, 0)
                val empty = EmptyModifier.INSTANCE
                Spacers.spacer(composer, Sizes.height(empty, spacing))
                val title: String = TextRes.string(item.titleRes, composer)
                val typography = TypographyLocal.LOCAL
                val titleStyle = (composer.consume(typography) as TypographySet).titleSmall
                Texts.text(title, null, palette.onSurface, 0L, FontWeights.SEMI_BOLD, 0L, null, 0L, 0, false, 2, 2, titleStyle, composer, 1572864, 221184, 81850)
                Spacers.spacer(composer, Sizes.height(empty, spacing))
                // The action reads wp_in_use on the selected surface colour when inUse, and
                // otherwise wp_apply in white on the accent. The pill fills the card width and is
                // padded 8 vertically.
                val action: String = TextRes.string(if (inUse) R.string.wp_in_use else R.string.wp_apply, composer)
                val actionStyle = (composer.consume(typography) as TypographySet).labelMedium
                val actionColor: Long = if (inUse) palette.onSurface else ColorValue.WHITE
                Texts.text(
                    action,
                    Paddings.paddingAxes(
                        Clickables.clickable(
                            ModifierStyles.background(Clips.clip(fillWidth, Shapes.pill()), if (inUse) palette.surfaceSelected else GlassColors.ACCENT, rectangle),
                            false,
                            null,
                            onClick,
                            15,
                        ),
                        0.0f,
                        spacing,
                        1,
                    ),
                    actionColor, 0L, null, 0L, TextAlignment(3), 0L, 0, false, 0, 0,
                    actionStyle, composer, 0, 0, 130040,
                )
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            composer.endRestartGroup()?.updateBlock = CardRestarter(modifier, item, inUse, onClick, changed, 2)
        }

        /**
         * Picks a container MIME type from the tracks' sample types. Any video track returns
         * video/mp4 at once; otherwise any audio track gives audio/mp4. Failing both, a HEIC image
         * gives image/heif and an AVIF image gives image/avif, and anything else gives
         * application/mp4. When both image kinds appear, the later one in the list wins. For
         * example, audio plus a HEIC image gives audio/mp4, and an empty list gives
         * application/mp4.
         */
        @JvmStatic
        fun containerMimeType(list: ArrayList<*>): String {
            var hasAudio: Boolean = false
            var imageType: String? = null
            var index = 0
            while (index < list.size) {
                val entry = list.get(index)
                index++
                val mimeType: String = (entry as TrackEntry).track.format.sampleMimeType
                if (MimeKinds.isVideo(mimeType)) {
                    return "video/mp4"
                }
                if ("audio" == MimeKinds.topLevelType(mimeType)) {
                    hasAudio = true
                    continue
                }
                if (MimeKinds.isImage(mimeType)) {
                    if (Objects.equals(mimeType, "image/heic")) {
                        imageType = "image/heif"
                        continue
                    }
                    if (Objects.equals(mimeType, "image/avif")) {
                        imageType = "image/avif"
                    }
                }
            }
            return if (hasAudio) "audio/mp4" else imageType ?: "application/mp4"
        }

        /**
         * Draws a RuntimeShader compiled from source over modifier, driven by a produced time
         * value and by touch input. Six remembered slots are read in fixed order: shader, ticker,
         * touch position, touch time, pointer handler and draw callback. The shader is recompiled
         * only when source's dirty bits say it changed. The ticker and the two touch states are
         * created once and last as long as the group. Dirty bits are 4/2 source and 32/16
         * modifier, and 0x13 against 18 means both are unchanged and changed is 0.
         */
        @JvmStatic
        fun shaderPreview(source: String, modifier: UiModifier, composer: SlotComposer, changed: Int) {
            composer.startRestartGroup(938037874)
            val dirty: Int = (if (composer.changed(source)) 4 else 2) or changed or (if (composer.changed(modifier)) 32 else 16)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                // dirty and 0xe isolates source's bit pair, and 4 means the string changed on this
                // pass.
                val sourceChanged: Boolean = (dirty and 0xe) == 4
                var shaderSlot: Any? = composer.rememberedValue()
                val empty = RememberMarkers.EMPTY
                if (sourceChanged || shaderSlot === empty) {
                    shaderSlot = ShaderFactory.create(source)
                    composer.updateRememberedValue(shaderSlot)
                }
                val shader = shaderSlot as RuntimeShader
                val initialTime: Long = 0L
                var tickerSlot: Any? = composer.rememberedValue()
                if (tickerSlot === empty) {
                    // The time state starts at 0 and is produced by the remembered TimeTicker. The
                    // ticker slot is created once, so a new source does not reset the clock.
                    tickerSlot = TimeTicker(2, null, 3)
                    composer.updateRememberedValue(tickerSlot)
                }
                val time = ComposeStates.produce(tickerSlot as Func2, composer, initialTime)
                var touchSlot: Any? = composer.rememberedValue()
                if (touchSlot === empty) {
                    // The touch position starts at offset 0 and the touch time at -1. TouchHandler
                    // and the drawer both receive these same state objects, so pointer input and
                    // drawing share them.
                    touchSlot = ComposeStates.mutableState(OffsetValue(0L))
                    composer.updateRememberedValue(touchSlot)
                }
                val touchPosition = touchSlot as MutableState
                var touchTimeSlot: Any? = composer.rememberedValue()
                if (touchTimeSlot === empty) {
                    touchTimeSlot = LongState(-1L)
                    composer.updateRememberedValue(touchTimeSlot)
                }
                val touchTime = touchTimeSlot as LongState
                val timeChanged: Boolean = composer.changed(time)
                var handlerSlot: Any? = composer.rememberedValue()
                // The handler is rebuilt when the time object changes. The drawer is rebuilt when
                // either the time object or the shader instance changes, so a recompiled shader
                // reaches the draw layer.
                if (timeChanged || handlerSlot === empty) {
                    handlerSlot = TouchHandler(touchPosition, time, touchTime)
                    composer.updateRememberedValue(handlerSlot)
                }
                val handler = handlerSlot as PointerInputEventHandler
                val pointerModifier = PointerInputs.attach(modifier, Unit, handler)
                val drawChanged: Boolean = composer.changedInstance(shader) or composer.changed(time)
                var drawerSlot: Any? = composer.rememberedValue()
                if (drawChanged || drawerSlot === empty) {
                    val drawer = CaptureFunction(shader, touchTime, time, touchPosition, 9)
                    composer.updateRememberedValue(drawer)
                    drawerSlot = drawer
                }
                ModifierOps.drawLayer(pointerModifier, drawerSlot as Func1, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            // The restarter stores source and modifier with the original changed value for a
            // standalone recomposition.
            composer.endRestartGroup()?.updateBlock = ArgRestarter(changed, 23, source, modifier)
        }

        /**
         * Accepts 0 <= index < size and throws otherwise. A negative index gives
         * IndexOutOfBoundsException saying it must not be negative, and an index at or past size
         * says it must be less than size. A non-negative index with a negative size throws
         * IllegalArgumentException instead. For example, index 3 with size 3 gives "index (3) must
         * be less than size (3)".
         */
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index >= 0 && index < size) {
                return
            }
            val message: String
            if (index >= 0) {
                if (size < 0) {
                    throw IllegalArgumentException("negative size: $size")
                }
                message = Strings.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
            } else {
                message = Strings.lenientFormat("%s (%s) must not be negative", "index", index)
            }
            throw IndexOutOfBoundsException(message)
        }

        /**
         * Queues effect instead of running it now: it pushes a SIDE_EFFECT operation onto the
         * composer's change recorder, then stores effect as that operation's argument 0. The push
         * must come first for the argument to land on the new operation.
         */
        @JvmStatic
        fun sideEffect(effect: Func0, composer: SlotComposer) {
            val operations = composer.changes.recorder.operations
            operations.push(OpCodes.SIDE_EFFECT)
            ComposeStates.setOperationArg(operations, 0, effect)
        }

        /**
         * Unlike checkElementIndex, index may equal size, the position just past the last element.
         * Size 3 accepts 0..3 and rejects 4, with the message built by badPositionIndex.
         */
        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(badPositionIndex("index", index, size))
            }
        }

        /**
         * Composes a full-width row, padded 8 vertically, with label taking the remaining width
         * and a status text at the end. ok true shows wp_status_ok and false shows
         * wp_status_picture, each in its own fixed colour. null shows wp_status_unknown in the
         * muted palette colour. Each case sits in its own replace group. Dirty bits are 4/2 label
         * and 32/16 ok, and 0x13 against 18 means both are unchanged.
         */
        @JvmStatic
        fun statusRow(label: String, ok: Boolean?, composer: SlotComposer, changed: Int) {
            composer.startRestartGroup(811910170)
            val dirty: Int = changed or (if (composer.changed(label)) 4 else 2) or (if (composer.changed(ok)) 32 else 16)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val palette = composer.consume(GlassColors.LOCAL_PALETTE) as Palette
                val rowModifier = Paddings.paddingAxes(Sizes.FILL_WIDTH, 0.0f, 8f, 1)
                val rowPolicy = Rows.rowPolicy(Arrangements.START, Alignments.CENTER_VERTICALLY, composer, 48)
                val hash: Int = composer.compositeKeyHash.hashCode()
                val locals = composer.currentLocalMap()
                val materialized = ModifierOps.materialize(composer, rowModifier)
                val factory = NodeSetters.constructor
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeOps.set(NodeSetters.setMeasurePolicy, composer, rowPolicy)
                ComposeOps.set(NodeSetters.setLocalMap, composer, locals)
                ComposeOps.set(NodeSetters.setCompositeKeyHash, composer, hash)
                ComposeOps.reconcile(composer, NodeSetters.applyCallback)
                ComposeOps.set(NodeSetters.setModifier, composer, materialized)
                val typography = TypographyLocal.LOCAL
                val labelStyle = (composer.consume(typography) as TypographySet).bodyMedium
                val labelColor: Long = palette.onSurface
                // dirty and 0xe forwards label's change bits as the text's own flags.
                Texts.text(label, WeightModifier(1.0f, true), labelColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, dirty and 0xe, 0, 131064)
                val status: ValuePair
                if (ok == true) {
                    composer.startReplaceGroup(-1358513712)
                    val text: String = TextRes.string(R.string.wp_status_ok, composer)
                    status = ValuePair(text, ColorValue(Spacers.color(4281649019L)))
                    composer.end(false)
                } else if (ok == false) {
                    composer.startReplaceGroup(-1358511147)
                    val text: String = TextRes.string(R.string.wp_status_picture, composer)
                    status = ValuePair(text, ColorValue(Spacers.color(4294946848L)))
                    composer.end(false)
                } else {
                    if (ok != null) {
                        composer.startReplaceGroup(-1358514535)
                        composer.end(false)
                        throw NoWhenBranchMatchedException()
                    }
                    composer.startReplaceGroup(-1358508469)
                    val text: String = TextRes.string(R.string.wp_status_unknown, composer)
                    status = ValuePair(text, ColorValue(palette.onSurfaceMuted))
                    composer.end(false)
                }
                Texts.text(
                    status.first as String, null, (status.second as ColorValue).value, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    (composer.consume(typography) as TypographySet).labelMedium, composer, 0, 0, 131066,
                )
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            composer.endRestartGroup()?.updateBlock = ArgRestarter(changed, 22, label, ok)
        }

        /**
         * Requires 0 <= start <= end <= size, and the message names the first rule broken: a bad
         * start first, then a bad end, then end below start. For example, start 2, end 1, size 5
         * gives "end index (1) must not be less than start index (2)". Start 0, end 6, size 5
         * gives "end index (6) must not be greater than size (5)".
         */
        @JvmStatic
        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(
                    if (start >= 0 && start <= size) {
                        if (end >= 0 && end <= size) {
                            Strings.lenientFormat("end index (%s) must not be less than start index (%s)", end, start)
                        } else {
                            badPositionIndex("end index", end, size)
                        }
                    } else {
                        badPositionIndex("start index", start, size)
                    },
                )
            }
        }

        /**
         * Composes a 78 by 104 tile for one photo or video file. The thumbnail from loadThumbnail
         * fills the tile, a video adds a small badge at the bottom start, and a round close button
         * at the top end calls onDelete. When selected, the border is 2 wide and accent-coloured.
         * combinedClickable receives both onDelete and onSelect. Dirty bits are 4/2 file, 256/128
         * selected, 2048/1024 onSelect, 16384/8192 onDelete and 131072/65536 loadThumbnail, and
         * 74898 is the unchanged pattern that the 0x12493 mask is compared with.
         */
        @JvmStatic
        fun mediaTile(
            file: File,
            isVideo: Boolean,
            selected: Boolean,
            onSelect: Func0,
            onDelete: Func0,
            loadThumbnail: Func1,
            composer: SlotComposer,
            changed: Int,
        ) {
            composer.startRestartGroup(-638931557)
            val dirty: Int = changed or (if (composer.changedInstance(file)) 4 else 2) or
                (if (composer.changedBoolean(selected)) 256 else 128) or
                (if (composer.changedInstance(onSelect)) 2048 else 1024) or
                (if (composer.changedInstance(onDelete)) 16384 else 8192) or
                (if (composer.changedInstance(loadThumbnail)) 131072 else 65536)
            if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
                val palette = composer.consume(GlassColors.LOCAL_PALETTE) as Palette
                val loaderChanged: Boolean = composer.changedInstance(loadThumbnail)
                var producer: Any? = composer.rememberedValue()
                // The producer is rebuilt only when loadThumbnail is a new instance. A new file
                // alone keeps the producer, because produceKeyed below is keyed on file.
                if (loaderChanged || producer === RememberMarkers.EMPTY) {
                    producer = ProducerTask(loadThumbnail, null, 2)
                    composer.updateRememberedValue(producer)
                }
                // (dirty shl 3) and 0x70 moves file's 4/2 pair up into the 32/16 position. For a
                // changed file, 4 becomes 32, giving flags 38.
                val thumbnail = ComposeStates.produceKeyed(file, producer as Func2, composer, (dirty shl 3) and 0x70 or 6)
                val empty = EmptyModifier.INSTANCE
                val tileSize = Sizes.size(empty, 78f, 104f)
                val corner = 14f
                val clipped = Clips.clip(tileSize, Shapes.rounded(corner))
                val surfaceSelected: Long = palette.surfaceSelected
                val rectangle = BasicShapes.RECTANGLE
                val background = ModifierStyles.background(clipped, surfaceSelected, rectangle)
                val modifier = Clickables.combinedClickable(
                    ComposeStates.border(if (selected) 2f else 1f, if (selected) GlassColors.ACCENT else palette.outline, background, Shapes.rounded(corner)),
                    onDelete,
                    onSelect,
                )
                val boxPolicy = Boxes.boxPolicy(Alignments.BOX_DEFAULT, false)
                val hash: Int = composer.compositeKeyHash.hashCode()
                val locals = composer.currentLocalMap()
                val materialized = ModifierOps.materialize(composer, modifier)
                val factory = NodeSetters.constructor
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                ComposeOps.set(setMeasurePolicy, composer, boxPolicy)
                val setLocalMap = NodeSetters.setLocalMap
                ComposeOps.set(setLocalMap, composer, locals)
                val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
                ComposeOps.set(setCompositeKeyHash, composer, hash)
                val applyCallback = NodeSetters.applyCallback
                ComposeOps.reconcile(composer, applyCallback)
                val setModifier = NodeSetters.setModifier
                ComposeOps.set(setModifier, composer, materialized)
                val boxScope = Alignments.BOX_SCOPE
                val bitmap = thumbnail.value as PreviewBitmap?
                if (bitmap == null) {
                    composer.startReplaceGroup(-563307857)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-563307856)
                    ComposeOps.bitmapImage(bitmap, Sizes.fillFraction(1.0f), composer, 25008, 232)
                    composer.end(false)
                }
                // The video badge is a 22 circle inset 5 from the bottom start, with a
                // half-transparent black fill and 2 of padding around the white icon. A photo
                // composes an empty group with its own key.
                if (isVideo) {
                    composer.startReplaceGroup(-563202704)
                    val videoIcon = GlassWidgets.videoIcon()
                    val white: Long = ColorValue.WHITE
                    IconView.draw(
                        videoIcon,
                        null,
                        Paddings.paddingAll(
                            ModifierStyles.background(
                                Clips.clip(Sizes.square(Paddings.paddingAll(boxScope.align(Alignments.BOTTOM_START), 5f), 22f), Shapes.CIRCLE),
                                ColorValue.withAlpha(0.5f, ColorValue.BLACK),
                                rectangle,
                            ),
                            2f,
                        ),
                        white,
                        composer,
                        3120,
                        0,
                    )
                } else {
                    composer.startReplaceGroup(-587171935)
                }
                composer.end(false)
                // The close button is a separate clickable circle, 22 across and inset 5 from the
                // top end, with the same half-transparent black fill. Its content description
                // switches between the video and the photo delete strings.
                val deleteModifier = Clickables.clickable(
                    ModifierStyles.background(
                        Clips.clip(Sizes.square(Paddings.paddingAll(boxScope.align(Alignments.TOP_END), 5f), 22f), Shapes.CIRCLE),
                        ColorValue.withAlpha(0.5f, ColorValue.BLACK),
                        rectangle,
                    ),
                    false,
                    null,
                    onDelete,
                    15,
                )
                val deletePolicy = Boxes.boxPolicy(Alignments.CENTER, false)
                val deleteHash: Int = composer.compositeKeyHash.hashCode()
                val deleteLocals = composer.currentLocalMap()
                val deleteMaterialized = ModifierOps.materialize(composer, deleteModifier)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeOps.set(setMeasurePolicy, composer, deletePolicy)
                ComposeOps.set(setLocalMap, composer, deleteLocals)
                Outlined.setHashAndApply(deleteHash, composer, setCompositeKeyHash, composer, applyCallback)
                ComposeOps.set(setModifier, composer, deleteMaterialized)
                val deleteIcon = DeleteIcons.close()
                val description: String = TextRes.string(if (isVideo) R.string.wp_video_delete else R.string.wp_photo_delete, composer)
                val white: Long = ColorValue.WHITE
                IconView.draw(deleteIcon, description, Sizes.square(empty, 14f), white, composer, 3456, 0)
                composer.end(true)
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            // The restarter keeps every argument, isVideo included, together with the original
            // changed value.
            composer.endRestartGroup()?.updateBlock = MediaTileRestarter(file, isVideo, selected, onSelect, onDelete, loadThumbnail, changed)
        }

        /**
         * Builds the message for a position outside 0..size. A negative index is reported first,
         * and a negative size throws IllegalArgumentException. Otherwise the index is reported as
         * above size, for example "start index (7) must not be greater than size (4)".
         */
        @JvmStatic
        fun badPositionIndex(description: String, index: Int, size: Int): String {
            if (index < 0) {
                return Strings.lenientFormat("%s (%s) must not be negative", description, index)
            }
            if (size < 0) {
                throw IllegalArgumentException("negative size: $size")
            }
            return Strings.lenientFormat("%s (%s) must not be greater than size (%s)", description, index, size)
        }

        /**
         * Composes the whole wallpaper screen: a top bar wired to onBack, then a scrolling column
         * with the current status, the fold design grid, the user's photos and videos, the
         * built-in originals, a note and a list of links. Its remembered states are shared with
         * the action objects it creates. working and copyingVideo disable buttons, dialog opens an
         * alert, selection marks the chosen item, and photos and videos hold the stored ids.
         * Without Pro only the first photo and no videos are listed, and the add tile leads to
         * onPaywall.
         */
        @JvmStatic
        fun wallpaperScreen(state: WallpaperState, onPaywall: Func1, onBack: Func0, composer: SlotComposer, changed: Int) {
            val start = Alignments.START
            val top = Alignments.TOP
            val app = state.app as GlassfoldApp
            composer.startRestartGroup(-281385168)
            // Dirty bits are 4/2 state, 32/16 onPaywall and 256/128 onBack. The 0x93 mask against
            // 146 gives false only when all three are unchanged and changed is 0.
            val dirty: Int = changed or (if (composer.changedInstance(state)) 4 else 2) or
                (if (composer.changedInstance(onPaywall)) 32 else 16) or
                (if (composer.changedInstance(onBack)) 256 else 128)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val palette = composer.consume(GlassColors.LOCAL_PALETTE) as Palette
                val context = composer.consume(AndroidLocals.CONTEXT) as Context
                val empty = RememberMarkers.EMPTY
                var scopeSlot: Any? = composer.rememberedValue()
                if (scopeSlot === empty) {
                    // The coroutine scope is created once from the composer's
                    // applyCoroutineContext and shared by the dialog content and both pick
                    // handlers.
                    scopeSlot = createScope(composer)
                    composer.updateRememberedValue(scopeSlot)
                }
                val scope = scopeSlot as CoroutineScopeHandle
                var tickSlot: Any? = composer.rememberedValue()
                if (tickSlot === empty) {
                    // tick starts at 0 and is handed to TickerEffect. Its current value is the key
                    // of the status refresher's launched effect, so each new tick value starts a
                    // new refresh handle.
                    tickSlot = IntState(0)
                    composer.updateRememberedValue(tickSlot)
                }
                val tick = tickSlot as IntState
                var innerSlot: Any? = composer.rememberedValue()
                if (innerSlot === empty) {
                    // innerActive starts from Clips.innerStatus(context) and coverActive from
                    // null, which statusRow shows as unknown. StatusRefresher receives both states
                    // along with activeDesign.
                    innerSlot = ComposeStates.mutableState(Clips.innerStatus(context))
                    composer.updateRememberedValue(innerSlot)
                }
                val innerActive = innerSlot as MutableState
                var coverSlot: Any? = composer.rememberedValue()
                if (coverSlot === empty) {
                    coverSlot = ComposeStates.mutableState(null)
                    composer.updateRememberedValue(coverSlot)
                }
                val coverActive = coverSlot as MutableState
                var designSlot: Any? = composer.rememberedValue()
                if (designSlot === empty) {
                    // The saved fold design id comes from the app preferences key fold_design. A
                    // null from getString is also turned into an empty string.
                    val saved: String? = app.appStorage().prefs.getString("fold_design", "")
                    designSlot = ComposeStates.mutableState(saved ?: "")
                    composer.updateRememberedValue(designSlot)
                }
                val activeDesign = designSlot as MutableState
                val contextChanged: Boolean = composer.changedInstance(context)
                var gridLoader: Any? = composer.rememberedValue()
                if (contextChanged || gridLoader === empty) {
                    gridLoader = ProducerTask(context, null, 3)
                    composer.updateRememberedValue(gridLoader)
                }
                // gridAvailable starts false until the context-keyed producer delivers. While it
                // is false, the fold section shows only its header, its text and the picker
                // button.
                val gridAvailable = ComposeStates.produce(gridLoader as Func2, composer, false)
                var tickEffect: Any? = composer.rememberedValue()
                if (tickEffect === empty) {
                    tickEffect = TickerEffect(tick, 2)
                    composer.updateRememberedValue(tickEffect)
                }
                ComposeStates.disposableEffect(null, tickEffect as Func1, composer, 390)
                val tickValue: Int = tick.current()
                val refreshChanged: Boolean = composer.changedInstance(context) or composer.changedInstance(state)
                var refresher: Any? = composer.rememberedValue()
                if (refreshChanged || refresher === empty) {
                    refresher = StatusRefresher(context, innerActive, coverActive, activeDesign, state, null)
                    composer.updateRememberedValue(refresher)
                }
                launchedEffect(refresher as Func2, composer, tickValue)
                val stateChanged: Boolean = composer.changedInstance(state)
                var stateLoader: Any? = composer.rememberedValue()
                if (stateChanged || stateLoader === empty) {
                    stateLoader = StateLoader(state, null, 4)
                    composer.updateRememberedValue(stateLoader)
                }
                // Keyed on Unit, so the effect handle is created on first composition and kept. A
                // new stateLoader built for a new state is not relaunched by this call.
                launchedEffect(stateLoader as Func2, composer, Unit)
                val storage: AppStorage = app.appStorage()
                var selectionSlot: Any? = composer.rememberedValue()
                if (selectionSlot === empty) {
                    // selection holds a tagged id: "photo:" or "video:" plus a media id, or
                    // "original:" plus a shader source. The tiles and cards below compare against
                    // these exact prefixes.
                    selectionSlot = ComposeStates.mutableState(storage.selectedWallpaper())
                    composer.updateRememberedValue(selectionSlot)
                }
                val selection = selectionSlot as MutableState
                var photosSlot: Any? = composer.rememberedValue()
                if (photosSlot === empty) {
                    // photos and videos are read from storage only on first composition. After
                    // that, the pick and delete actions that receive these states are what change
                    // them.
                    photosSlot = ComposeStates.mutableState(WallpaperFiles.photoIds(context, storage))
                    composer.updateRememberedValue(photosSlot)
                }
                val photos = photosSlot as MutableState
                var videosSlot: Any? = composer.rememberedValue()
                if (videosSlot === empty) {
                    videosSlot = ComposeStates.mutableState(WallpaperFiles.videoIds(context, storage))
                    composer.updateRememberedValue(videosSlot)
                }
                val videos = videosSlot as MutableState
                var copyingSlot: Any? = composer.rememberedValue()
                if (copyingSlot === empty) {
                    copyingSlot = ComposeStates.mutableState(false)
                    composer.updateRememberedValue(copyingSlot)
                }
                val copyingVideo = copyingSlot as MutableState
                var workingSlot: Any? = composer.rememberedValue()
                if (workingSlot === empty) {
                    workingSlot = ComposeStates.mutableState(false)
                    composer.updateRememberedValue(workingSlot)
                }
                val working = workingSlot as MutableState
                // Without Pro only the first photo is shown
                val visiblePhotos: List<*> = if (state.isPro()) photos.value as List<*> else (photos.value as List<*>).take(1)
                var dialogSlot: Any? = composer.rememberedValue()
                if (dialogSlot === empty) {
                    dialogSlot = ComposeStates.mutableState(null)
                    composer.updateRememberedValue(dialogSlot)
                }
                val dialog = dialogSlot as MutableState
                // While dialog holds a DialogRequest, the alert is composed around DialogContent,
                // which receives nearly every shared state. A null value leaves an empty replace
                // group with its own key.
                val request = dialog.value as DialogRequest?
                if (request == null) {
                    composer.startReplaceGroup(1034647906)
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceGroup(1034647907)
                    var dismiss: Any? = composer.rememberedValue()
                    if (dismiss === empty) {
                        dismiss = DialogDismiss(dialog, 12)
                        composer.updateRememberedValue(dismiss)
                    }
                    val confirmSlot = ComposeStates.confirmSlot
                    val dismissButton = Lambdas.remember(284617748, DialogButton(dialog, 1), composer)
                    val iconSlot = ComposeStates.iconSlot
                    val content = DialogContent(request, state, scope, storage, context, dialog, working, activeDesign, tick, selection)
                    DialogView.alert(
                        dismiss as Func0, confirmSlot, null, dismissButton, iconSlot,
                        Lambdas.remember(-1724705615, content, composer),
                        null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 0, 16276,
                    )
                    composer.endReplaceableGroup()
                }
                // Both pickers use PickerContract(0). Results go to PickResultHandler mode 0 with
                // working and photos, or to mode 1 with copyingVideo and videos, so the photo flow
                // runs through working and the video flow through copyingVideo.
                val photoContract = PickerContract(0)
                val photoChanged: Boolean = composer.changedInstance(scope) or composer.changedInstance(context) or
                    composer.changedInstance(storage) or composer.changedInstance(state)
                var photoResult: Any? = composer.rememberedValue()
                if (photoChanged || photoResult === empty) {
                    photoResult = PickResultHandler(scope, working, context, storage, state, photos, dialog, 0)
                    composer.updateRememberedValue(photoResult)
                }
                val photoLauncher = Launchers.remember(photoContract, photoResult as Func1, composer, 0)
                val videoContract = PickerContract(0)
                val videoChanged: Boolean = composer.changedInstance(scope) or composer.changedInstance(context) or
                    composer.changedInstance(storage) or composer.changedInstance(state)
                var videoResult: Any? = composer.rememberedValue()
                if (videoChanged || videoResult === empty) {
                    videoResult = PickResultHandler(scope, copyingVideo, context, storage, state, videos, dialog, 1)
                    composer.updateRememberedValue(videoResult)
                }
                val videoLauncher = Launchers.remember(videoContract, videoResult as Func1, composer, 0)
                val fullSize = Sizes.fillScreen()
                val background: Long = palette.background
                val outline: Long = palette.outline
                val screenModifier = ModifierStyles.backgroundColor(background, fullSize)
                val topArrangement = Arrangements.TOP
                val columnPolicy = Columns.columnPolicy(topArrangement, start, composer, 0)
                // The screen column follows the same node protocol as addPhotoTile, written here
                // through the setter accessor functions.
                val hash: Int = compositeKey(composer).hashCode()
                val locals = composer.currentLocals()
                val materialized = ModifierOps.materialize(composer, screenModifier)
                val factory = NodeSetters.constructorFactory()
                composer.startNode()
                if (composer.isInserting()) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeOps.set(NodeSetters.measurePolicySetter(), composer, columnPolicy)
                ComposeOps.set(NodeSetters.localMapSetter(), composer, locals)
                ComposeOps.set(NodeSetters.compositeKeyHashSetter(), composer, hash)
                ComposeOps.reconcile(composer, NodeSetters.updateCallback())
                ComposeOps.set(NodeSetters.modifierSetter(), composer, materialized)
                // (dirty shr 3) and 0x70 moves onBack's 256/128 pair down to 32/16, the
                // second-parameter position of TopBars.show. A changed onBack gives 256 shr 3 =
                // 32.
                TopBars.show(TextRes.string(R.string.wp_title, composer), onBack, composer, (dirty shr 3) and 0x70)
                // The content column takes weight 1 inside the screen column and scrolls, with 20
                // of horizontal margin on each side.
                val scrollModifier = ModifierStyles.scroll(WeightModifier(1.0f, true), ModifierStyles.rememberScroll(composer), true)
                val margin = 20f
                val contentModifier = Paddings.paddingAxes(scrollModifier, margin, 0.0f, 2)
                val contentPolicy = Columns.columnPolicy(topArrangement, start, composer, 0)
                val contentHash: Int = compositeKey(composer).hashCode()
                val contentLocals = composer.currentLocals()
                val contentMaterialized = ModifierOps.materialize(composer, contentModifier)
                val contentFactory = NodeSetters.constructorFactory()
                composer.startNode()
                if (composer.isInserting()) {
                    composer.createNode(contentFactory)
                } else {
                    composer.useNode()
                }
                ComposeOps.set(NodeSetters.measurePolicySetter(), composer, contentPolicy)
                ComposeOps.set(NodeSetters.localMapSetter(), composer, contentLocals)
                ComposeOps.set(NodeSetters.compositeKeyHashSetter(), composer, contentHash)
                ComposeOps.reconcile(composer, NodeSetters.updateCallback())
                ComposeOps.set(NodeSetters.modifierSetter(), composer, contentMaterialized)
                val body: String = TextRes.string(R.string.wp_body, composer)
                val typography = TypographyLocal.LOCAL
                val bodyStyle = (composer.consume(typography) as TypographySet).bodyStyle()
                val bodyColor: Long = palette.secondaryText()
                val emptyModifier = EmptyModifier.INSTANCE
                Texts.text(body, Paddings.paddingAxes(emptyModifier, 0.0f, 6f, 1), bodyColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 48, 0, 131064)
                val gap = 12f
                Spacers.spacer(composer, Sizes.height(emptyModifier, gap))
                GlassWidgets.sectionHeader(TextRes.string(R.string.wp_now, composer), null, composer, 0, 2)
                val innerLabel: String = TextRes.string(R.string.wp_inner, composer)
                // innerActive is cast to a non-null Boolean, while coverActive may be null and
                // then shows the unknown status.
                statusRow(innerLabel, innerActive.value as Boolean, composer, 0)
                statusRow(TextRes.string(R.string.wp_cover, composer), coverActive.value as Boolean?, composer, 0)
                val sectionGap = 18f
                Spacers.spacer(composer, Sizes.height(emptyModifier, sectionGap))
                GlassWidgets.sectionHeader(TextRes.string(R.string.wp_fold_grid, composer), null, composer, 0, 2)
                val gridBody: String = TextRes.string(R.string.wp_fold_grid_body, composer)
                val gridBodyStyle = (composer.consume(typography) as TypographySet).bodyStyle()
                Texts.text(gridBody, null, palette.secondaryText(), 0L, null, 0L, null, 0L, 0, false, 0, 0, gridBodyStyle, composer, 0, 0, 131066)
                Spacers.spacer(composer, Sizes.height(emptyModifier, gap))
                if (gridAvailable.value as Boolean) {
                    composer.startReplaceGroup(652548353)
                    composer.startReplaceGroup(-1918610934)
                    // Designs are chunked into pairs, one row per pair spaced 10 apart, and every
                    // row after the first gets a 10 high spacer above it. Card numbers count
                    // across rows as position * 2 + column + 1, so the second row's first card is
                    // 1 * 2 + 0 + 1 = 3.
                    val rows = WallpaperFiles.foldDesigns().chunked(2)
                    val rowCount: Int = rows.size
                    var rowIndex = 0
                    var position = 0
                    while (rowIndex < rowCount) {
                        val row = rows.get(rowIndex)
                        rowIndex++
                        val nextPosition: Int = position + 1
                        // position is counted by hand, and Indices.overflow is called if the
                        // counter has wrapped negative.
                        if (position < 0) {
                            Indices.overflow()
                        }
                        val designs = row as List<*>
                        if (position > 0) {
                            composer.startReplaceGroup(648609358)
                            Spacers.spacer(composer, Sizes.height(emptyModifier, 10f))
                        } else {
                            composer.startReplaceGroup(-1382155726)
                        }
                        composer.endReplaceableGroup()
                        val rowPolicy = Rows.rowPolicy(Arrangements.spacedBy(10f), top, composer, 6)
                        val rowHash: Int = compositeKey(composer).hashCode()
                        val rowLocals = composer.currentLocals()
                        val rowMaterialized = ModifierOps.materialize(composer, emptyModifier)
                        val rowFactory = NodeSetters.constructorFactory()
                        composer.startNode()
                        if (composer.isInserting()) {
                            composer.createNode(rowFactory)
                        } else {
                            composer.useNode()
                        }
                        ComposeOps.set(NodeSetters.measurePolicySetter(), composer, rowPolicy)
                        ComposeOps.set(NodeSetters.localMapSetter(), composer, rowLocals)
                        ComposeOps.set(NodeSetters.compositeKeyHashSetter(), composer, rowHash)
                        ComposeOps.reconcile(composer, NodeSetters.updateCallback())
                        ComposeOps.set(NodeSetters.modifierSetter(), composer, rowMaterialized)
                        composer.startReplaceGroup(-507776192)
                        var column = 0
                        for (entry in designs) {
                            val nextColumn: Int = column + 1
                            if (column < 0) {
                                Indices.overflow()
                            }
                            val designId = entry as String
                            val weight = WeightModifier(1.0f, true)
                            val number: Int = position * 2 + column + 1
                            // A card is in use only when the inner wallpaper is active and its id
                            // equals the saved fold design.
                            val inUse: Boolean = (innerActive.value as Boolean) && (activeDesign.value as String) == designId
                            val applyChanged: Boolean = composer.changedInstance(state) or composer.changedInstance(context) or composer.changed(designId)
                            var applyAction: Any? = composer.rememberedValue()
                            if (applyChanged || applyAction === empty) {
                                // The apply action is rebuilt when state, context or designId
                                // changes. It receives working and dialog, so applying can mark
                                // the screen busy and raise an alert.
                                applyAction = ApplyDesignAction(designId, working, state, context, dialog)
                                composer.updateRememberedValue(applyAction)
                            }
                            foldDesignCard(weight, designId, number, inUse, applyAction as Func0, composer, 0)
                            column = nextColumn
                        }
                        composer.endReplaceableGroup()
                        composer.endNode()
                        position = nextPosition
                    }
                    composer.endReplaceableGroup()
                    Spacers.spacer(composer, Sizes.height(emptyModifier, 4f))
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceGroup(638441214)
                    composer.endReplaceableGroup()
                }
                val pickerLabel: String = TextRes.string(R.string.wp_fold_picker, composer)
                val pickerModifier = Sizes.fillMaxWidth(emptyModifier)
                val pickerChanged: Boolean = composer.changedInstance(state) or composer.changedInstance(context)
                var openPicker: Any? = composer.rememberedValue()
                // The picker action is rebuilt only for a new state or context. The button fills
                // the width below the grid and is shown whether or not the grid is available.
                if (pickerChanged || openPicker === empty) {
                    openPicker = OpenPickerAction(state, context, 5)
                    composer.updateRememberedValue(openPicker)
                }
                GlassWidgets.secondaryButton(pickerLabel, pickerModifier, openPicker as Func0, composer, 48, 0)
                val wideGap = 26f
                Spacers.spacer(composer, Sizes.height(emptyModifier, wideGap))
                GlassWidgets.sectionHeader(TextRes.string(R.string.wp_interactive, composer), null, composer, 0, 2)
                val interactiveBody: String = TextRes.string(R.string.wp_interactive_body, composer)
                val interactiveStyle = (composer.consume(TypographyLocal.LOCAL) as TypographySet).bodyStyle()
                Texts.text(interactiveBody, null, palette.secondaryText(), 0L, null, 0L, null, 0L, 0, false, 0, 0, interactiveStyle, composer, 0, 0, 131066)
                Spacers.spacer(composer, Sizes.height(emptyModifier, gap))
                val visibleVideos: List<*> = if (state.isPro()) videos.value as List<*> else emptyList<Any?>()
                // The horizontal strip, with its add tile, appears only when at least one photo or
                // video is visible. A non-Pro user with no photos therefore sees no add tile here.
                if (visiblePhotos.isEmpty() && visibleVideos.isEmpty()) {
                    composer.startReplaceGroup(638441214)
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceGroup(653968277)
                    val stripModifier = ModifierStyles.scroll(Sizes.fillMaxWidth(emptyModifier), ModifierStyles.rememberScroll(composer), false)
                    val stripPolicy = Rows.rowPolicy(Arrangements.spacedBy(10f), top, composer, 6)
                    val stripHash: Int = compositeKey(composer).hashCode()
                    val stripLocals = composer.currentLocals()
                    val stripMaterialized = ModifierOps.materialize(composer, stripModifier)
                    val stripFactory = NodeSetters.constructorFactory()
                    composer.startNode()
                    if (composer.isInserting()) {
                        composer.createNode(stripFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeOps.set(NodeSetters.measurePolicySetter(), composer, stripPolicy)
                    ComposeOps.set(NodeSetters.localMapSetter(), composer, stripLocals)
                    ComposeOps.set(NodeSetters.compositeKeyHashSetter(), composer, stripHash)
                    ComposeOps.reconcile(composer, NodeSetters.updateCallback())
                    ComposeOps.set(NodeSetters.modifierSetter(), composer, stripMaterialized)
                    composer.startReplaceGroup(1545697035)
                    for (photoId in visiblePhotos as List<String>) {
                        val file: File = WallpaperFiles.fileFor(context, photoId)
                        // A tile is selected when selection equals "photo:" plus its id. Videos
                        // use "video:" the same way, so a photo and a video with the same id are
                        // never selected together.
                        val selected: Boolean = (selection.value as String?) == "photo:" + photoId
                        val idChanged: Boolean = composer.changed(photoId)
                        var selectAction: Any? = composer.rememberedValue()
                        if (idChanged || selectAction === empty) {
                            selectAction = SelectMediaAction(photoId, working, dialog, 0)
                            composer.updateRememberedValue(selectAction)
                        }
                        val deleteChanged: Boolean = composer.changedInstance(context) or composer.changedInstance(storage) or composer.changed(photoId)
                        var deleteAction: Any? = composer.rememberedValue()
                        if (deleteChanged || deleteAction === empty) {
                            deleteAction = DeleteMediaAction(photoId, context, storage, photos, selection, 0)
                            composer.updateRememberedValue(deleteAction)
                        }
                        val fileChanged: Boolean = composer.changedInstance(file)
                        var thumbnailLoader: Any? = composer.rememberedValue()
                        if (fileChanged || thumbnailLoader === empty) {
                            // Photos get a ThumbnailLoader per file, while videos below get a
                            // VideoFrameLoader keyed on context and id.
                            thumbnailLoader = ThumbnailLoader(file, null, 4)
                            composer.updateRememberedValue(thumbnailLoader)
                        }
                        mediaTile(file, false, selected, selectAction as Func0, deleteAction as Func0, thumbnailLoader as Func1, composer, 48)
                    }
                    composer.endReplaceableGroup()
                    composer.startReplaceGroup(1545720176)
                    for (videoId in visibleVideos as List<String>) {
                        val file: File = WallpaperFiles.fileFor(context, videoId)
                        val selected: Boolean = (selection.value as String?) == "video:" + videoId
                        val idChanged: Boolean = composer.changed(videoId)
                        var selectAction: Any? = composer.rememberedValue()
                        if (idChanged || selectAction === empty) {
                            selectAction = SelectMediaAction(videoId, working, dialog, 1)
                            composer.updateRememberedValue(selectAction)
                        }
                        val deleteChanged: Boolean = composer.changedInstance(context) or composer.changedInstance(storage) or composer.changed(videoId)
                        var deleteAction: Any? = composer.rememberedValue()
                        if (deleteChanged || deleteAction === empty) {
                            deleteAction = DeleteMediaAction(videoId, context, storage, videos, selection, 1)
                            composer.updateRememberedValue(deleteAction)
                        }
                        val frameChanged: Boolean = composer.changedInstance(context) or composer.changed(videoId)
                        var frameLoader: Any? = composer.rememberedValue()
                        if (frameChanged || frameLoader === empty) {
                            frameLoader = VideoFrameLoader(context, videoId, null, 3)
                            composer.updateRememberedValue(frameLoader)
                        }
                        mediaTile(file, true, selected, selectAction as Func0, deleteAction as Func0, frameLoader as Func1, composer, 48)
                    }
                    composer.endReplaceableGroup()
                    if (!state.isPro()) {
                        composer.startReplaceGroup(1545732379)
                        // (dirty and 0x70) == 32 is onPaywall's changed bit, so the paywall action
                        // is rebuilt only for a new onPaywall.
                        val paywallChanged: Boolean = (dirty and 0x70) == 32
                        var paywallAction: Any? = composer.rememberedValue()
                        if (paywallChanged || paywallAction === empty) {
                            paywallAction = PaywallAction(onPaywall, 6)
                            composer.updateRememberedValue(paywallAction)
                        }
                        addPhotoTile(paywallAction as Func0, composer, 0)
                    } else {
                        composer.startReplaceGroup(656296308)
                    }
                    composer.endReplaceableGroup()
                    composer.endNode()
                    Spacers.spacer(composer, Sizes.height(emptyModifier, gap))
                    composer.endReplaceableGroup()
                }
                val actionLabel: String
                // Label priority: a running task shows wp_working, then no stored photos shows
                // wp_photo_choose, then Pro shows wp_photo_add, and otherwise wp_photo_change. The
                // empty test uses all stored photos, not the Pro-filtered list.
                if (isWorking(working)) {
                    composer.startReplaceGroup(-1918520281)
                    actionLabel = TextRes.string(R.string.wp_working, composer)
                    composer.endReplaceableGroup()
                } else if ((photos.value as List<*>).isEmpty()) {
                    composer.startReplaceGroup(-1918517844)
                    actionLabel = TextRes.string(R.string.wp_photo_choose, composer)
                    composer.endReplaceableGroup()
                } else if (state.isPro()) {
                    composer.startReplaceGroup(-1918515479)
                    actionLabel = TextRes.string(R.string.wp_photo_add, composer)
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceGroup(-1918513364)
                    actionLabel = TextRes.string(R.string.wp_photo_change, composer)
                    composer.endReplaceableGroup()
                }
                val buttonModifier = Sizes.fillMaxWidth(emptyModifier)
                // The same working flag both swaps the label and disables the button. The launch
                // action is rebuilt only when the photo launcher instance changes.
                val buttonEnabled: Boolean = !isWorking(working)
                val launcherChanged: Boolean = composer.changedInstance(photoLauncher)
                var launchAction: Any? = composer.rememberedValue()
                if (launcherChanged || launchAction === empty) {
                    launchAction = LaunchAction(9, photoLauncher)
                    composer.updateRememberedValue(launchAction)
                }
                GlassWidgets.primaryButton(actionLabel, buttonModifier, buttonEnabled, null, launchAction as Func0, composer, 48, 8)
                val smallGap = 10f
                Spacers.spacer(composer, Sizes.height(emptyModifier, smallGap))
                val videoButtonBase = Clips.clip(Sizes.height(Sizes.fillMaxWidth(emptyModifier), 52f), Shapes.rounded(18f))
                val hairline = 1f
                val videoButtonBordered = ComposeStates.border(hairline, outline, videoButtonBase, Shapes.rounded(18f))
                // The video button is a 52 high bordered box. copyingVideo both disables its click
                // and swaps its label to wp_video_copying. TripleAction mode 11 receives state,
                // the video launcher and onPaywall, and it is rebuilt when any of them changes.
                val videoEnabled: Boolean = !(copyingVideo.value as Boolean)
                val videoActionChanged: Boolean = composer.changedInstance(state) or composer.changedInstance(videoLauncher) or ((dirty and 0x70) == 32)
                var videoAction: Any? = composer.rememberedValue()
                if (videoActionChanged || videoAction === empty) {
                    videoAction = TripleAction(state, videoLauncher, onPaywall, 11)
                    composer.updateRememberedValue(videoAction)
                }
                val videoButtonModifier = Clickables.clickable(videoButtonBordered, videoEnabled, null, videoAction as Func0, 14)
                val videoBoxPolicy = Boxes.boxPolicy(Alignments.CENTER, false)
                val videoHash: Int = compositeKey(composer).hashCode()
                val videoLocals = composer.currentLocals()
                val videoMaterialized = ModifierOps.materialize(composer, videoButtonModifier)
                val videoFactory = NodeSetters.constructorFactory()
                composer.startNode()
                if (composer.isInserting()) {
                    composer.createNode(videoFactory)
                } else {
                    composer.useNode()
                }
                ComposeOps.set(NodeSetters.measurePolicySetter(), composer, videoBoxPolicy)
                ComposeOps.set(NodeSetters.localMapSetter(), composer, videoLocals)
                ComposeOps.set(NodeSetters.compositeKeyHashSetter(), composer, videoHash)
                ComposeOps.reconcile(composer, NodeSetters.updateCallback())
                ComposeOps.set(NodeSetters.modifierSetter(), composer, videoMaterialized)
                val boxScope = Alignments.BOX_SCOPE
                val videoLabel: String = TextRes.string(
                    if (copyingVideo.value as Boolean) R.string.wp_video_copying else R.string.wp_video_use,
                    composer,
                )
                val labelTypography = TypographyLocal.LOCAL
                val videoLabelStyle = (composer.consume(labelTypography) as TypographySet).labelMedium
                Texts.text(videoLabel, null, palette.primaryText(), 0L, null, 0L, null, 0L, 0, false, 0, 0, videoLabelStyle, composer, 0, 0, 131066)
                if (!state.isPro()) {
                    composer.startReplaceGroup(969767616)
                    // Without Pro, a badge sits at the centre end of the video button, inset 16
                    // from the right.
                    GlassWidgets.proBadge(Paddings.paddingSides(boxScope.align(Alignments.CENTER_END), 0.0f, 0.0f, 16f, 0.0f, 11), composer, 0, 0)
                } else {
                    composer.startReplaceGroup(-20120700)
                }
                composer.endReplaceableGroup()
                composer.endNode()
                Spacers.spacer(composer, Sizes.height(emptyModifier, wideGap))
                GlassWidgets.sectionHeader(TextRes.string(R.string.wp_originals, composer), null, composer, 0, 2)
                val originalsBody: String = TextRes.string(R.string.wp_originals_body, composer)
                val originalsStyle = (composer.consume(labelTypography) as TypographySet).bodyStyle()
                Texts.text(originalsBody, null, palette.secondaryText(), 0L, null, 0L, null, 0L, 0, false, 0, 0, originalsStyle, composer, 0, 0, 131066)
                Spacers.spacer(composer, Sizes.height(emptyModifier, gap))
                val originalsPolicy = Rows.rowPolicy(Arrangements.spacedBy(smallGap), top, composer, 6)
                val originalsHash: Int = compositeKey(composer).hashCode()
                val originalsLocals = composer.currentLocals()
                val originalsMaterialized = ModifierOps.materialize(composer, emptyModifier)
                val originalsFactory = NodeSetters.constructorFactory()
                composer.startNode()
                if (composer.isInserting()) {
                    composer.createNode(originalsFactory)
                } else {
                    composer.useNode()
                }
                ComposeOps.set(NodeSetters.measurePolicySetter(), composer, originalsPolicy)
                ComposeOps.set(NodeSetters.localMapSetter(), composer, originalsLocals)
                ComposeOps.set(NodeSetters.compositeKeyHashSetter(), composer, originalsHash)
                ComposeOps.reconcile(composer, NodeSetters.updateCallback())
                ComposeOps.set(NodeSetters.modifierSetter(), composer, originalsMaterialized)
                composer.startReplaceGroup(1894553459)
                // Each original card takes weight 1 in a row spaced 10 apart, and it is in use
                // when selection equals "original:" plus its shader source. Its action is rebuilt
                // only when the item changes.
                for (item in WallpaperFiles.originals() as List<OriginalItem>) {
                    val weight = WeightModifier(1.0f, true)
                    val inUse: Boolean = (selection.value as String?) == "original:" + item.shaderSource
                    val itemChanged: Boolean = composer.changed(item)
                    var applyOriginal: Any? = composer.rememberedValue()
                    if (itemChanged || applyOriginal === empty) {
                        applyOriginal = TripleAction(item, working, dialog, 12)
                        composer.updateRememberedValue(applyOriginal)
                    }
                    originalCard(weight, item, inUse, applyOriginal as Func0, composer, 0)
                }
                composer.endReplaceableGroup()
                composer.endNode()
                Spacers.spacer(composer, Sizes.height(emptyModifier, gap))
                val note: String = TextRes.string(R.string.wp_note, composer)
                val noteTypography = TypographyLocal.LOCAL
                val noteStyle = (composer.consume(noteTypography) as TypographySet).captionStyle()
                Texts.text(note, null, palette.secondaryText(), 0L, null, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer, 0, 0, 131066)
                Spacers.spacer(composer, Sizes.height(emptyModifier, wideGap))
                GlassWidgets.sectionHeader(TextRes.string(R.string.wp_get, composer), null, composer, 0, 2)
                val getBody: String = TextRes.string(R.string.wp_get_body, composer)
                val getStyle = (composer.consume(noteTypography) as TypographySet).bodyStyle()
                Texts.text(getBody, null, palette.secondaryText(), 0L, null, 0L, null, 0L, 0, false, 0, 0, getStyle, composer, 0, 0, 131066)
                Spacers.spacer(composer, Sizes.height(emptyModifier, smallGap))
                val linksClip = Clips.clip(Sizes.fillMaxWidth(emptyModifier), Shapes.rounded(20f))
                val linksModifier = ComposeStates.border(hairline, outline, ModifierStyles.backgroundColor(palette.surface, linksClip), Shapes.rounded(20f))
                val linksPolicy = Columns.columnPolicy(Arrangements.TOP, start, composer, 0)
                val linksHash: Int = compositeKey(composer).hashCode()
                val linksLocals = composer.currentLocals()
                val linksMaterialized = ModifierOps.materialize(composer, linksModifier)
                val linksFactory = NodeSetters.constructorFactory()
                composer.startNode()
                if (composer.isInserting()) {
                    composer.createNode(linksFactory)
                } else {
                    composer.useNode()
                }
                ComposeOps.set(NodeSetters.measurePolicySetter(), composer, linksPolicy)
                ComposeOps.set(NodeSetters.localMapSetter(), composer, linksLocals)
                ComposeOps.set(NodeSetters.compositeKeyHashSetter(), composer, linksHash)
                ComposeOps.reconcile(composer, NodeSetters.updateCallback())
                ComposeOps.set(NodeSetters.modifierSetter(), composer, linksMaterialized)
                composer.startReplaceGroup(1159513861)
                // Each link is a full-width clickable row holding its title and a forward chevron.
                // The action is rebuilt when state, the link or the context changes.
                val links = WallpaperFiles.LINKS
                var linkIndex = 0
                for (element in links) {
                    val nextIndex: Int = linkIndex + 1
                    if (linkIndex < 0) {
                        Indices.overflow()
                    }
                    val link = element as LinkItem
                    val linkBase = Sizes.fillMaxWidth(emptyModifier)
                    val linkChanged: Boolean = composer.changedInstance(state) or composer.changed(link) or composer.changedInstance(context)
                    var openLink: Any? = composer.rememberedValue()
                    if (linkChanged || openLink === empty) {
                        openLink = TripleAction(state, link, context, 13)
                        composer.updateRememberedValue(openLink)
                    }
                    val linkClickable = Clickables.clickable(linkBase, false, null, openLink as Func0, 15)
                    val inset = 16f
                    val linkPadded = Paddings.paddingHorizontal(linkClickable, inset, 14)
                    val linkRowPolicy = Rows.rowPolicy(Arrangements.START, Alignments.CENTER_VERTICALLY, composer, 48)
                    val linkHash: Int = compositeKey(composer).hashCode()
                    val linkLocals = composer.currentLocals()
                    val linkMaterialized = ModifierOps.materialize(composer, linkPadded)
                    val linkFactory = NodeSetters.constructorFactory()
                    composer.startNode()
                    if (composer.isInserting()) {
                        composer.createNode(linkFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeOps.set(NodeSetters.measurePolicySetter(), composer, linkRowPolicy)
                    ComposeOps.set(NodeSetters.localMapSetter(), composer, linkLocals)
                    ComposeOps.set(NodeSetters.compositeKeyHashSetter(), composer, linkHash)
                    ComposeOps.reconcile(composer, NodeSetters.updateCallback())
                    ComposeOps.set(NodeSetters.modifierSetter(), composer, linkMaterialized)
                    val linkTitle: String = link.title
                    val linkStyle = (composer.consume(TypographyLocal.LOCAL) as TypographySet).bodyMedium
                    val linkColor: Long = palette.primaryText()
                    Texts.text(linkTitle, WeightModifier(1.0f, true), linkColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, linkStyle, composer, 0, 0, 131064)
                    val chevron = ChevronIcons.forward()
                    val chevronColor: Long = palette.secondaryText()
                    IconView.draw(chevron, null, Sizes.square(emptyModifier, 18f), chevronColor, composer, 432, 0)
                    composer.endNode()
                    // Divider between links, not after the last one
                    if (linkIndex < links.lastIndex) {
                        composer.startReplaceGroup(-1929621911)
                        Boxes.box(
                            ModifierStyles.backgroundColor(outline, Sizes.height(Paddings.paddingAxes(Sizes.fillMaxWidth(emptyModifier), inset, 0.0f, 2), hairline)),
                            composer,
                            0,
                        )
                    } else {
                        composer.startReplaceGroup(290920209)
                    }
                    composer.endReplaceableGroup()
                    linkIndex = nextIndex
                }
                composer.endReplaceableGroup()
                composer.endNode()
                // The last spacer adds navigation bar padding to a 24 high gap. The two endNode
                // calls then close the scrolling column and the screen column, in that order.
                Spacers.spacer(composer, DialogView.navBarsPadding(Sizes.height(emptyModifier, 24f)))
                composer.endNode()
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            // ScreenRestarter keeps state, onPaywall, onBack and the original changed value so
            // that the screen can recompose on its own.
            composer.endRestartGroup()?.updateScope(ScreenRestarter(state, onPaywall, onBack, changed, 8))
        }

        /**
         * Opens the alert by storing a new DialogRequest in dialog. wallpaperScreen composes the
         * alert whenever this state is non-null.
         */
        @JvmStatic
        fun showDialog(dialog: WritableState, title: String, message: String, action: String) {
            dialog.value = DialogRequest(title, message, action, false)
        }

        /**
         * Casts the state's value to Boolean, so working must always hold a non-null Boolean.
         * wallpaperScreen seeds it with false.
         */
        @JvmStatic
        fun isWorking(working: WritableState): Boolean {
            return working.value as Boolean
        }

        @JvmStatic
        fun setWorking(working: WritableState, value: Boolean) {
            working.value = value
        }

        /**
         * Shows the string resource for Toast.LENGTH_LONG. Toast.makeText needs a thread with a
         * Looper, normally the main thread.
         */
        @JvmStatic
        fun showToast(context: Context, resId: Int) {
            Toast.makeText(context, resId, Toast.LENGTH_LONG).show()
        }

        /**
         * A value marked read-only but not mutable fails at once with throwCastError. Anything
         * else is cast to a nullable Map, and a failed cast is rethrown after its stack trace is
         * sanitised with this class's name. null passes through as null.
         */
        @JvmStatic
        fun asMutableMap(value: Any?): Map<*, *>? {
            if (value is ReadOnlyMarker && value !is MutableMapMarker) {
                throwCastError(value, "kotlin.collections.MutableMap")
            }
            try {
                return value as Map<*, *>?
            } catch (e: ClassCastException) {
                RuntimeChecks.sanitizeStackTrace(e, GlassfoldHelpers::class.java.name)
                throw e
            }
        }

        /**
         * Suspends until the producer's close callback resumes the coroutine, then runs onClose.
         * The check requires the current coroutine's job to be scope itself, so a call from any
         * other coroutine fails with IllegalStateException. onClose sits in finally, so it also
         * runs when the wait ends by cancellation or by an exception.
         */
        @JvmStatic
        suspend fun awaitClose(scope: ProducerScopeHandle, onClose: Func0) {
            check(coroutineContext.get(Alignments.JOB_KEY) === scope) {
                "awaitClose() can only be invoked from the producer context"
            }
            try {
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    val cancellable = ResumableContinuation(1, ContinuationOps.intercepted(continuation))
                    cancellable.initCancellability()
                    (scope as ProducerCoroutine).invokeOnClose(ResumeOnClose(cancellable, 2))
                    cancellable.result()
                }
            } finally {
                onClose.invoke()
            }
        }

        /**
         * null passes. Any other value that is not a function of exactly arity throws
         * ClassCastException naming kotlin.jvm.functions.Function plus the arity, for example
         * Function2.
         */
        @JvmStatic
        fun beFunctionOfArity(arity: Int, value: Any?) {
            if (value != null && !isFunctionOfArity(arity, value)) {
                throwCastError(value, "kotlin.jvm.functions.Function" + arity)
            }
        }

        /**
         * Decodes an int count followed by pairs of a UTF URI string and a descendants flag into
         * ContentTriggers. Empty input returns an empty set without opening a stream. An
         * IOException is printed and the triggers read before it are still returned. The
         * LinkedHashSet keeps stream order.
         */
        @JvmStatic
        fun triggersFromBytes(bytes: ByteArray): LinkedHashSet<ContentTrigger> {
            val triggers = LinkedHashSet<ContentTrigger>()
            if (bytes.isEmpty()) {
                return triggers
            }
            ByteArrayInputStream(bytes).use { byteStream ->
                try {
                    ObjectInputStream(byteStream).use { objectStream ->
                        val count: Int = objectStream.readInt()
                        for (index in 0 until count) {
                            val uri: Uri = Uri.parse(objectStream.readUTF())
                            val isForDescendants: Boolean = objectStream.readBoolean()
                            triggers.add(ContentTrigger(isForDescendants, uri))
                        }
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            return triggers
        }

        /**
         * null stays null. Otherwise a new array with the same bytes is returned, so later writes
         * to either array do not affect the other.
         */
        @JvmStatic
        fun cloneBytes(bytes: ByteArray?): ByteArray? {
            if (bytes == null) {
                return null
            }
            return bytes.clone()
        }

        /**
         * Returns null only when both inputs are null. With one side null the other is cloned, and
         * otherwise a new array holds first followed by second, so [1, 2] and [3] give [1, 2, 3].
         */
        @JvmStatic
        fun concatBytes(first: ByteArray?, second: ByteArray?): ByteArray? {
            if (first == null) {
                return cloneBytes(second)
            }
            if (second == null) {
                return cloneBytes(first)
            }
            val result = ByteArray(first.size + second.size)
            System.arraycopy(first, 0, result, 0, first.size)
            System.arraycopy(second, 0, result, first.size, second.size)
            return result
        }

        /**
         * The returned scope runs on the composer's applyCoroutineContext. wallpaperScreen creates
         * it once and remembers it.
         */
        @JvmStatic
        fun createScope(composer: SlotComposer): CoroutineScopeHandle {
            val context = composer.applyCoroutineContext
            return CompositionScope(context)
        }

        /**
         * Copies a VectorGroup tree into builder nodes, depth first. A path child becomes a
         * PathNodeBuilder with every fill, stroke and trim property copied. A group child becomes
         * a VectorBuilder with its transform, clip path and name copied, and is then filled by
         * recursion. Each child is inserted at its own index i, so the builder keeps the source
         * order.
         */
        @JvmStatic
        fun fillGroup(
            builder: VectorBuilder,
            group: VectorGroup,
        ) {
            val children = group.children
            val size: Int = children.size
            for (i in 0 until size) {
                val node = children.get(i) as VectorNode
                if (node is VectorPath) {
                    val pathBuilder: PathNodeBuilder = PathNodeBuilder()
                    pathBuilder.pathData = node.pathData
                    pathBuilder.isPathDirty = true
                    pathBuilder.invalidate()
                    // Fill type 1 selects even-odd. Any other value falls back to nonzero winding.
                    pathBuilder.pathHolder.androidPath.setFillType(if (node.fillType == 1) Path.FillType.EVEN_ODD else Path.FillType.WINDING)
                    pathBuilder.invalidate()
                    pathBuilder.invalidate()
                    pathBuilder.strokeAlpha = node.strokeAlpha
                    pathBuilder.invalidate()
                    pathBuilder.strokeColor = node.strokeColor
                    pathBuilder.invalidate()
                    pathBuilder.strokeWidth = node.strokeWidth
                    pathBuilder.invalidate()
                    pathBuilder.trimPathStart = node.trimPathStart
                    pathBuilder.invalidate()
                    pathBuilder.trimPathEnd = node.trimPathEnd
                    pathBuilder.isTrimDirty = true
                    pathBuilder.invalidate()
                    pathBuilder.trimPathOffset = node.trimPathOffset
                    pathBuilder.isTrimDirty = true
                    pathBuilder.invalidate()
                    pathBuilder.fillAlpha = node.fillAlpha
                    pathBuilder.isTrimDirty = true
                    pathBuilder.invalidate()
                    pathBuilder.strokeLineJoin = node.strokeLineJoin
                    pathBuilder.isTrimDirty = true
                    pathBuilder.invalidate()
                    pathBuilder.strokeLineCap = node.strokeLineCap
                    pathBuilder.isStrokeDirty = true
                    pathBuilder.invalidate()
                    pathBuilder.strokeMiter = node.strokeMiter
                    pathBuilder.isStrokeDirty = true
                    pathBuilder.invalidate()
                    pathBuilder.fillColor = node.fillColor
                    pathBuilder.isStrokeDirty = true
                    pathBuilder.invalidate()
                    builder.insertAt(i, pathBuilder)
                } else if (node is VectorGroup) {
                    val child: VectorBuilder = VectorBuilder()
                    child.rotation = node.rotation
                    child.invalidate()
                    child.pivotX = node.pivotX
                    child.isMatrixDirty = true
                    child.invalidate()
                    child.scaleX = node.scaleX
                    child.isMatrixDirty = true
                    child.invalidate()
                    child.scaleY = node.scaleY
                    child.isMatrixDirty = true
                    child.invalidate()
                    child.translateX = node.translateX
                    child.isMatrixDirty = true
                    child.invalidate()
                    child.translateY = node.translateY
                    child.isMatrixDirty = true
                    child.invalidate()
                    child.pivotY = node.pivotY
                    child.isMatrixDirty = true
                    child.invalidate()
                    child.clipPathData = node.clipPathData
                    child.isMatrixDirty = true
                    child.invalidate()
                    child.name = node.name
                    child.nameChanged = true
                    child.invalidate()
                    // The child is filled before insertAt, so it is inserted already complete.
                    fillGroup(child, node)
                    builder.insertAt(i, child)
                }
            }
        }
    }
}
