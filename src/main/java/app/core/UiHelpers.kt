/*
 * Collects top-level helpers used across the app. They cover blocking and suspending database
 * transaction entry points, composer-driven remember helpers and two carousel composables, a
 * chunked stream reader, media metadata atom parsers, word-shingle hashing, packed text-range
 * arithmetic, saved-state handle creation, and a resource painter loader. Most functions stand
 * alone; the shared pieces are the extras keys read by createSavedHandle, the rippleIconCache
 * field that iconForName fills on first use, and the parallel hash and value arrays of CompactSet
 * that allocArrays creates and indexOfKey searches. enableSavedHandles has to run on an owner
 * before createSavedHandle can find its provider. The composables follow one pattern: compute
 * dirty flags, run or skip the body, then register a restart lambda that calls the function again
 * with the same arguments.
 */
@file:JvmName("UiHelpers")

package app.core

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.util.Xml
import android.view.View
import android.window.BackEvent
import com.google.common.collect.ImmutableList
import java.io.IOException
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.util.ArrayDeque
import java.util.Arrays
import java.util.ConcurrentModificationException
import java.util.NoSuchElementException
import java.util.PriorityQueue
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * Filled by the "ripple" branch of iconForName on first request and returned on every later
 * request; null until then.
 */
@JvmField
var rippleIconCache: VectorIcon? = null

@JvmField
var cachedText: String? = null

@JvmField
var cachedFlag: Boolean? = null

@JvmField
var cachedIcon: VectorIcon? = null

@JvmField
val valueTable = FloatArray(91)

@JvmField
val lock = Any()

/**
 * Read by createSavedHandle, which throws IllegalArgumentException when this key or
 * viewModelStoreOwnerKey has no value in the extras; defaultArgsKey is optional there.
 */
@JvmField
val savedStateRegistryOwnerKey = ExtrasKey(7)

@JvmField
val viewModelStoreOwnerKey = OwnerKey(7)

@JvmField
val defaultArgsKey = ExtrasKey(8)

@JvmField
val firstConverter = ValueConverter(ConverterLambda(9), ConverterLambda(26))

@JvmField
val secondConverter = ValueConverter(ConverterLambda(10), ConverterLambda(11))

@JvmField
val thirdConverter = ValueConverter(ConverterLambda(12), ConverterLambda(13))

@JvmField
val fourthConverter = ValueConverter(ConverterLambda(14), ConverterLambda(15))

@JvmField
val fifthConverter = ValueConverter(ConverterLambda(16), ConverterLambda(17))

@JvmField
val sixthConverter = ValueConverter(ConverterLambda(18), ConverterLambda(19))

@JvmField
val seventhConverter = ValueConverter(ConverterLambda(20), ConverterLambda(21))

@JvmField
val eighthConverter = ValueConverter(ConverterLambda(22), ConverterLambda(23))

@JvmField
val ninthConverter = ValueConverter(ConverterLambda(24), ConverterLambda(25))

@JvmField
val tileCache = TileCache(11)

@JvmField
val sizeCache = SizeCache(20)

@JvmField
val idKey = KeyType("id")

@JvmField
val typeKey = KeyType("type")

/**
 * Runs [block] blocking on the database.
 */
fun TransactionDb.runTransaction(
    requiredWritable: Boolean,
    forceInitialize: Boolean,
    block: UnaryAction
): Any? {
    ensureOpen()
    // Blocking access is refused while another coroutine context holds a suspending transaction
    if (
        inCoroutineTransaction() &&
        !this.isTransactionActive() &&
        suspendingTransactionId.get() != null
    ) {
        throw IllegalStateException(
            "Cannot access database on a different coroutine context inherited from a" +
                " suspending transaction."
        )
    }
    // Reached when the guard passes: outside coroutine transaction mode, with a transaction
    // already active, or with no suspending transaction id recorded; both flags travel inside the
    // wrapper to Utils.blockOn, whose result is returned unchanged.
    return Utils.blockOn(BlockingUseLambda(null, block, this, requiredWritable, forceInitialize))
}

// Runs the block inside the active transaction context, or switches to the database context
suspend fun TransactionDb.transactionSuspend(
    requiredWritable: Boolean,
    block: SuspendBlock
): Any? {
    // The block joins the running transaction only when all three conditions hold; otherwise
    // transactionContext picks a context, which can throw ClassCastException, and runInContext
    // executes the block there.
    if (
        inCoroutineTransaction() &&
        this.isOpen() &&
        this.isTransactionActive()
    ) {
        return this.withTransactionContext(requiredWritable, TransactionBodyLambda(null, block, this, requiredWritable))
    }
    val context = transactionContext(this)
    return ColorKit.runInContext(context, ContextBodyLambda(null, block, this, requiredWritable))
}

/**
 * Returns the remembered holder for this composer slot, creating it tracked on first use. When a
 * different block arrives, it swaps the block in and, if tracked, invalidates the single recorded
 * scope and every scope in the list, then clears both.
 */
fun rememberLambdaHolder(key: Int, block: ComposableBody, composer: UiComposer): ComposableLambdaHolder {
    var value = composer.rememberedValue()
    if (value === RememberMarkers.EMPTY) {
        value = ComposableLambdaHolder(key, true, block)
        composer.updateRememberedValue(value)
    }
    val holder = value as ComposableLambdaHolder
    // The != check uses equals, so only a block that compares unequal triggers the swap and the
    // invalidations below.
    if (holder.block != block) {
        holder.block = block
        if (holder.tracked) {
            val scope = holder.scope
            if (scope != null) {
                val owner = scope.owner
                if (owner != null) {
                    owner.invalidate(scope, null)
                }
                holder.scope = null
            }
            val scopes = holder.scopes
            if (scopes != null) {
                val size = scopes.size
                for (index in 0 until size) {
                    // Each list element is cast to RestartScope; a scope without an owner is
                    // skipped but still removed by the clear below.
                    val item = scopes.get(index) as RestartScope
                    val owner = item.owner
                    if (owner != null) {
                        owner.invalidate(item, null)
                    }
                }
                scopes.clear()
            }
        }
    }
    return holder
}

/**
 * Creates one RepeatingTransition per composer slot and calls run(0, composer) on it in every
 * composition, not only the first.
 */
fun rememberRepeatingTransition(label: String, composer: UiComposer, changed: Int): RepeatingTransition {
    var value = composer.rememberedValue()
    if (value === RememberMarkers.EMPTY) {
        value = RepeatingTransition()
        composer.updateRememberedValue(value)
    }
    val transition = value as RepeatingTransition
    transition.run(0, composer)
    return transition
}

/**
 * Returns true when scope is null, no longer valid, equal to other, or sharing other's anchor;
 * when scope is valid and differs from other, other must be non-null or the !! throws
 * NullPointerException.
 */
fun isSameScope(scope: RestartScope?, other: RestartScope?): Boolean {
    return scope == null || (!scope.isValid() || scope == other || scope.anchor == other!!.anchor)
}

/**
 * Math.round on a Float rounds half up: 2.5f gives 3 and -2.5f gives -2. Infinities clamp to
 * Int.MIN_VALUE or Int.MAX_VALUE, while NaN is rejected instead of becoming 0.
 */
fun Float.roundInt(): Int {
    if (isNaN()) {
        throw IllegalArgumentException("Cannot round NaN value.")
    }
    return Math.round(this)
}

/**
 * Same rule for Double with a Long result: 2.5 gives 3, and NaN throws instead of returning 0.
 */
fun Double.roundLong(): Long {
    if (isNaN()) {
        throw IllegalArgumentException("Cannot round NaN value.")
    }
    return Math.round(this)
}

/**
 * Declared as returning Unit though it always throws, so the compiler does not treat code after a
 * call as unreachable; the two functions below have the same shape.
 */
fun throwIllegalArgument(message: String) {
    throw IllegalArgumentException(message)
}

fun throwIndexOutOfBounds(message: String) {
    throw IndexOutOfBoundsException(message)
}

fun throwNoSuchElement(message: String) {
    throw NoSuchElementException(message)
}

// Reads the whole input into one array, growing the chunk size as it goes
@Throws(IOException::class)
fun ByteInput.readAllBytes(): ByteArray {
    // Chunks are kept in fill order so combineBuffers can concatenate them front to back.
    val buffer = ArrayDeque<ByteArray>(20)
    // The first chunk is 128 bytes. Chunks then grow fourfold below 4096 and double after that:
    // 128, 512, 2048, 8192, 16384, and so on.
    var capacity = 128
    var totalBytesRead = 0
    // 2147483639 is Int.MAX_VALUE minus 8 and caps the total length; bufSize shrinks the last
    // chunk so the total never passes it.
    while (totalBytesRead < 2147483639) {
        val bufSize = Math.min(capacity, 2147483639 - totalBytesRead)
        val newBuffer = ByteArray(bufSize)
        buffer.add(newBuffer)
        var bytesInBuffer = 0
        while (bytesInBuffer < bufSize) {
            // read may return fewer bytes than asked, so the inner loop keeps reading into the
            // same chunk until it is full.
            val bytesRead = read(newBuffer, bytesInBuffer, bufSize - bytesInBuffer)
            // On end of input, the partly filled chunk stays in the deque and totalBytesRead tells
            // combineBuffers how many bytes are real. For 300 bytes, the chunks are 128 and 512,
            // and the result holds the first chunk plus the first 172 bytes of the second.
            if (bytesRead == -1) return combineBuffers(buffer, totalBytesRead)
            bytesInBuffer += bytesRead
            totalBytesRead += bytesRead
        }
        // Computed in Long so multiplying a large capacity cannot wrap negative before the clamp
        // into Int range below.
        val nextCapacity = capacity.toLong() * (if (capacity < 4096) 4 else 2)
        capacity = when {
            nextCapacity > Int.MAX_VALUE -> Int.MAX_VALUE
            nextCapacity < Int.MIN_VALUE -> Int.MIN_VALUE
            else -> nextCapacity.toInt()
        }
    }

    // Reached only after exactly the cap has been read; one more byte means the data cannot fit,
    // otherwise the capped total is returned.
    if (read() != -1) throw OutOfMemoryError("input is too large to fit in a byte array")
    return combineBuffers(buffer, 2147483639)
}

// Rounds to one decimal place and formats the result
fun formatDecimal(value: Float): String {
    // NaN and infinities return fixed words; toInt would turn them into 0 or an Int bound.
    if (value.isNaN()) return "NaN"
    if (value.isInfinite()) return if (value < 0.0f) "-Infinity" else "Infinity"

    val precision = 1
    val multiplier = Math.pow(10.0, precision.toDouble()).toFloat()
    val rounded = value * multiplier
    // Example: 2.46 scales to 24.6 and toInt gives 24; the leftover 0.6 is at least 0.5, so 25 is
    // used, and 25 / 10 formats as "2.5". 2.44 gives 24.4, stays 24 and yields "2.4".
    val roundedInt = rounded.toInt()

    val floatResult = (if (rounded - roundedInt >= 0.5f) roundedInt + 1 else roundedInt) / multiplier

    // precision is fixed at 1, so the Float toString branch is the one taken.
    return if (precision > 0) floatResult.toString() else floatResult.toInt().toString()
}

// Moves a packed text range to account for a deleted range
fun adjustRangeAfterDelete(range: Long, deleted: Long): Long {
    // Ranges are half-open in the checks below, so touching ends do not count as overlap. Deleting
    // [20,25) leaves [10,20) as it is, while deleting [5,10) shifts it to [5,15).
    var start = TextRanges.start(range)
    var end = TextRanges.end(range)
    val deletedStart = TextRanges.start(deleted)
    val rangeEnd = TextRanges.end(range)
    if ((deletedStart < rangeEnd) and (TextRanges.start(range) < TextRanges.end(deleted))) {
        // The range lies fully inside the deletion, so it collapses to an empty range at the
        // deletion start: [10,20) with deletion [5,25) becomes [5,5).
        if ((TextRanges.start(deleted) <= TextRanges.start(range)) and (TextRanges.end(range) <= TextRanges.end(deleted))) {
            start = TextRanges.start(deleted)
            end = start
        } else if ((TextRanges.start(range) <= TextRanges.start(deleted)) and (TextRanges.end(deleted) <= TextRanges.end(range))) {
            // The deletion lies inside the range, so only the end moves back by its length:
            // [10,20) minus [12,15) becomes [10,17).
            end -= TextRanges.length(deleted)
        } else {
            val overlapStart = TextRanges.start(deleted)
            // Partial overlap. If the deletion starts after the range start, the range is cut at
            // the deletion start: [10,20) minus [15,25) gives [10,15). Otherwise the start moves
            // to the deletion start and the end moves back by the deletion length: [10,20) minus
            // [5,15) gives [5,10).
            if (start >= TextRanges.end(deleted) || overlapStart > start) {
                end = TextRanges.start(deleted)
            } else {
                start = TextRanges.start(deleted)
                end -= TextRanges.length(deleted)
            }
        }
    } else if (end > TextRanges.start(deleted)) {
        // No overlap and the range ends after the deletion starts, so the deletion lies wholly
        // before the range and both ends shift back: [10,20) minus [2,5) becomes [7,17). A
        // deletion after the range changes nothing.
        start -= TextRanges.length(deleted)
        end -= TextRanges.length(deleted)
    }
    return RangePacker.pack(start, end)
}

/**
 * Starts from base, or from an empty bundle when base is null, adds every KeyedEntry found in
 * source, then appends each extra bundle in order. format.metadata is set only when the result has
 * at least one entry, so an empty merge leaves any earlier value in place.
 */
fun mergeMetadata(
    trackType: Int,
    source: MetadataBundle?,
    format: FormatBuilder,
    base: MetadataBundle?,
    vararg extras: MetadataBundle
) {
    var merged = base
    if (merged == null) {
        merged = MetadataBundle()
    }
    if (source != null) {
        var items = arrayOfNulls<Any>(4)
        val entries = source.entries
        val length = entries.size
        var count = 0
        for (index in 0 until length) {
            val entry = entries[index]
            // Only entries whose runtime class is KeyedEntry or a subclass are collected; other
            // entry types in source are dropped.
            if (KeyedEntry::class.java.isAssignableFrom(entry.javaClass)) {
                val typed: MetadataEntry = KeyedEntry::class.java.cast(entry)
                val capacity = items.size
                val needed = count + 1
                // The scratch array starts at 4 slots and is copied into a larger one only when
                // CapacityMath reports a size above the current one; count tracks how many slots
                // hold entries.
                val expanded = CapacityMath.expandedCapacity(capacity, needed)
                if (expanded > capacity) {
                    items = Arrays.copyOf(items, expanded)
                }
                items[count] = typed
                count = needed
            }
        }
        // Only the first count slots become the list, so trailing empty slots are excluded.
        val list = ImmutableLists.fromArray(items, count)
        val size = list.size
        for (index in 0 until size) {
            val entry = list.get(index) as KeyedEntry
            // Capture frame rate entries are only kept for video tracks
            if (entry.key != "com.android.capture.fps" || trackType == 2) {
                // Entries are added one at a time, and each call's returned bundle replaces
                // merged.
                merged = merged!!.withEntries(entry)
            }
        }
    }
    for (extra in extras) {
        merged = merged!!.withAll(extra)
    }
    if (merged!!.entries.size > 0) {
        format.metadata = merged
    }
}

// Keeps the queue at most [limit] long, holding the highest scoring shingles
fun offerShingle(limit: Int, hash: Long, text: String, score: Int, queue: PriorityQueue<ScoredShingle>) {
    // ScoredShingle equality decides what contains treats as a duplicate; an equal candidate is
    // never added a second time.
    val candidate = ScoredShingle(score, hash, text)
    // Below the limit, any new candidate is added; once the queue is full, a candidate is added
    // only when its score and its hash are both at least those of the queue head.
    if ((queue.size != limit || (queue.peek().score <= score && queue.peek().hash <= hash)) && !queue.contains(candidate)) {
        queue.add(candidate)
        if (queue.size > limit) {
            // After adding to a full queue the size is limit + 1, so poll drops the head and the
            // size returns to limit.
            queue.poll()
        }
    }
}

/**
 * Joins count words starting at start with single spaces. For example, words [a, b, c, d] with
 * start 1 and count 2 give end 3 and the text "b c". If start + count runs past the array, it logs
 * and returns an empty string rather than throwing.
 */
fun buildShingle(words: Array<String>, start: Int, count: Int): String {
    val length = words.size
    val end = count + start
    if (length < end) {
        CommonKit.log("Unable to construct shingle")
        return ""
    }
    val builder = StringBuilder()
    var index = start
    while (true) {
        val last = end - 1
        // The last word is appended without a trailing space and ends the loop; every earlier word
        // is followed by one space.
        if (index >= last) {
            return builder.append(words[last]).toString()
        }
        builder.append(words[index])
        builder.append(' ')
        index++
    }
}

// Modular exponentiation by squaring
fun powMod(exponent: Int, base: Long): Long {
    // Callers must pass an exponent of at least 1, because halving stops only at this base case
    // and never reaches it from 0.
    if (exponent == 1) {
        return base
    }
    val half = exponent shr 1
    // The base is squared while the exponent is halved. Products stay within Long as long as base
    // is below the modulus, which is under 2^31, so a square stays under 2^62.
    val squared = base * base % 1073807359L
    if ((exponent and 1) == 0) {
        return powMod(half, squared) % 1073807359L
    }
    // Odd exponents multiply one extra base back in. Example: exponent 5 recurses with exponent 2
    // and the base squared, then exponent 1 with the base to the fourth, giving base^4 * base =
    // base^5, all modulo 1073807359.
    return powMod(half, squared) % 1073807359L * base % 1073807359L
}

/**
 * Reads a size and a type. On a match, it skips 8 more bytes and reads the remaining size - 16
 * bytes as one string, since the 16 covers the size, type and skipped fields. On a mismatch, it
 * logs the atom type name and returns null, with the parser already 8 bytes further on.
 */
fun parseTextAttribute(type: Int, id: String, data: ByteParser): TextFrame? {
    var size = data.readInt()
    // 1684108385 is the "data" atom type
    if (data.readInt() == 1684108385) {
        data.skipBytes(8)
        size -= 16
        val text = data.readString(size)
        return TextFrame(id, null, ImmutableList.of(text))
    }
    MediaLog.warn("Failed to parse text attribute: " + AtomNames.typeName(type))
    return null
}

// Rolling hash over the first [count] words
fun hashShingle(count: Int, words: Array<String>): Long {
    // Each word contributes its hash offset by 2147483647 and reduced by the same modulus powMod
    // uses. Starting from the first word, each step multiplies the running hash by 16785407 and
    // adds the next word's term. So count 1 returns just the first word's term, and words must
    // hold at least one entry and at least count entries.
    var hash = (Utils.hashWord(words[0]) + 2147483647L) % 1073807359L
    for (index in 1 until count) {
        val shifted = hash * 16785407L % 1073807359L
        hash = ((Utils.hashWord(words[index]) + 2147483647L) % 1073807359L + shifted) % 1073807359L
    }
    return hash
}

/**
 * Turns a data atom integer into a frame. With asBoolean, any value above 1 becomes 1, while the
 * -1 failure value survives min(1, -1) and is still rejected below. asText yields a TextFrame;
 * otherwise the result is a CommentFrame with language "und" and the number as text.
 */
fun parseUint8Attribute(type: Int, id: String, data: ByteParser, asText: Boolean, asBoolean: Boolean): MetadataFrame? {
    var value = parseIntData(data)
    if (asBoolean) {
        value = Math.min(1, value)
    }
    if (value >= 0) {
        if (asText) {
            return TextFrame(id, null, ImmutableList.of(Integer.toString(value)))
        }
        return CommentFrame("und", id, Integer.toString(value))
    }
    MediaLog.warn("Failed to parse uint8 attribute: " + AtomNames.typeName(type))
    return null
}

/**
 * Picks the read width from the payload size left after the 16-byte header. Sizes 1, 2 and 3 are
 * read unsigned; 4 bytes are read only when the top bit of the first byte is clear, so the value
 * fits a non-negative Int. Any other size, or a type mismatch, logs and returns -1. Example: a
 * size field of 18 leaves 2 and reads an unsigned short.
 */
fun parseIntData(data: ByteParser): Int {
    var size = data.readInt()
    if (data.readInt() == 1684108385) {
        data.skipBytes(8)
        size -= 16
        if (size == 1) {
            return data.readUnsignedByte()
        }
        if (size == 2) {
            return data.readUnsignedShort()
        }
        if (size == 3) {
            return data.readUnsignedInt24()
        }
        if (size == 4 && (data.peekUnsignedByte() and 0x80) == 0) {
            return data.readUnsignedIntToInt()
        }
    }
    MediaLog.warn("Failed to parse data atom to int")
    return -1
}

/**
 * Needs a size of at least 22: the 8-byte size and type, 10 skipped bytes, a 2-byte index and a
 * 2-byte count. An index of 0 returns null with a warning. A count of 0 leaves just the index, so
 * index 3 with count 12 gives "3/12" and with count 0 gives "3".
 */
fun parseIndexAndCount(type: Int, id: String, data: ByteParser): TextFrame? {
    val size = data.readInt()
    if (data.readInt() == 1684108385 && size >= 22) {
        data.skipBytes(10)
        val index = data.readUnsignedShort()
        if (index > 0) {
            val indexLength = index.toString().length
            // The builder capacities only presize from the digit counts; the text is the decimal
            // index.
            var text = StringBuilder(indexLength).append(index).toString()
            val count = data.readUnsignedShort()
            if (count > 0) {
                val textLength = text.length
                val countLength = count.toString().length
                text = StringBuilder(textLength + 1 + countLength).append(text).append("/").append(count).toString()
            }
            return TextFrame(id, null, ImmutableList.of(text))
        }
    }
    MediaLog.warn("Failed to parse index/count attribute: " + AtomNames.typeName(type))
    return null
}

/**
 * Composable that launches an effect keyed on state, then lays out a full-size centered box. The
 * box's content lambda receives the state, entries, tap callback, remembered coroutine scope,
 * haptics and lock callback. The content goes through rememberLambdaHolder under a fixed key, so
 * the holder survives recompositions and only the block inside is replaced.
 */
fun themeCarousel(
    entries: List<*>,
    state: CarouselState,
    locked: UnaryAction,
    onCentreTap: UnaryAction,
    modifier: UiModifier,
    composer: UiComposer,
    changed: Int
) {
    composer.startRestartGroup(-626816463)
    // Each parameter ORs in a flag in its own 3-bit slot starting at bit 1: the higher value when
    // the composer reports a change, the lower when not. Example: entries gives 4 or 2, state 32
    // or 16, and modifier 16384 or 8192.
    val dirty = changed or (if (composer.changedInstance(entries)) 4 else 2) or
        (if (composer.changed(state)) 32 else 16) or
        (if (composer.changedInstance(locked)) 256 else 128) or
        (if (composer.changedInstance(onCentreTap)) 2048 else 1024) or
        (if (composer.changed(modifier)) 16384 else 8192)
    // 9362 is 2 + 16 + 128 + 1024 + 8192, the sum of all the unchanged flags, and 0x2493 masks
    // exactly those bits plus bit 0. So the body is skipped only when every parameter reported
    // unchanged and bit 0 is clear.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        val haptics = composer.consume(UiLocals.localHaptics) as Haptics
        val view = composer.consume(AndroidLocals.localView) as View
        var scopeValue = composer.rememberedValue()
        val empty = RememberMarkers.EMPTY
        if (scopeValue === empty) {
            // The coroutine scope is created once per slot and reused on every later composition.
            scopeValue = Effects.createCompositionScope(composer)
            composer.updateRememberedValue(scopeValue)
        }
        val scope = scopeValue as Scope
        // 32 in the state slot means the composer reported state as changed; either that or a new
        // view instance forces a fresh effect lambda.
        val stateChanged = (dirty and 0x70) == 32
        val invalid = composer.changedInstance(view) or stateChanged
        var effect = composer.rememberedValue()
        if (invalid || effect === empty) {
            effect = EffectLambda(state, view, null, 21)
            composer.updateRememberedValue(effect)
        }
        Effects.launchedEffect(effect as SuspendAction, composer, state)
        LayoutKit.box(
            modifier.then(SizeModifiers.fillMaxSize),
            Alignments.center,
            rememberLambdaHolder(749096455, CarouselContentLambda(state, entries, onCentreTap, scope, haptics, locked), composer),
            composer,
            3120,
            4
        )
    } else {
        // Nothing changed, so the group's previous output is kept.
        composer.skipToGroupEnd()
    }
    val restart = composer.endRestartGroup()
    if (restart != null) {
        // Passing the original changed value lets the restarted call compute its dirty flags the
        // same way.
        restart.updateBlock = CarouselRestartLambda(entries, state, locked, onCentreTap, modifier, changed)
    }
}

/**
 * frameTimeMillis is read only from API level 36, so older devices report 0; BackEventData takes
 * swipeEdge and progress before the touch coordinates.
 */
fun toBackEventData(event: BackEvent): BackEventData {
    val touchX = event.touchX
    val touchY = event.touchY
    val progress = event.progress
    val swipeEdge = event.swipeEdge
    val frameTime = if (Build.VERSION.SDK_INT >= 36) event.frameTimeMillis else 0L
    return BackEventData(swipeEdge, progress, touchX, touchY, frameTime)
}

/**
 * Composable that draws count clickable dots in a row, each tap lambda built with its own index.
 * When skipped, it passes the caller's modifier to the restart lambda; when run, the restart
 * receives the empty modifier actually used.
 */
fun pageDots(
    count: Int,
    state: CarouselState,
    accent: Action,
    modifier: UiModifier?,
    composer: UiComposer,
    changed: Int
) {
    composer.startRestartGroup(990225620)
    // 0xc00 forces the modifier slot: masked with 0x493, it always yields 1024, the unchanged
    // flag, so the modifier never by itself forces the body to run. 1170 is 2 + 16 + 128 + 1024.
    val dirty = changed or (if (composer.changedInt(count)) 4 else 2) or
        (if (composer.changed(state)) 32 else 16) or
        (if (composer.changedInstance(accent)) 256 else 128) or 0xc00
    val usedModifier: UiModifier?
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val haptics = composer.consume(UiLocals.localHaptics) as Haptics
        val dotSize = 7f
        // The dot size doubles as the spacing between dots.
        val policy = RowPolicies.rowPolicy(Arrangements.spacedBy(dotSize), Alignments.centerVertically, composer, 54)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentLocals()
        val base = EmptyModifier.INSTANCE
        val materialized = ModifierMaterializer.materialize(composer, base)
        val factory = NodeSetters.factory
        // The row node is created when inserting and reused otherwise. The setters then push the
        // measure policy, locals, key hash and modifier into it before the dots are emitted.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeKit.updateNode(NodeSetters.setMeasurePolicy, composer, policy)
        NodeKit.updateNode(NodeSetters.setLocals, composer, locals)
        NodeKit.updateNode(NodeSetters.setCompositeKeyHash, composer, keyHash)
        NodeKit.applyNode(composer, NodeSetters.applyLayoutUpdate)
        NodeKit.updateNode(NodeSetters.setModifier, composer, materialized)
        composer.startReplaceGroup(-1489370140)
        for (index in 0 until count) {
            val dotModifier = Sizes.size(base, dotSize)
            // A dot's tap lambda is rebuilt when state changed (32 in its slot), the index
            // changed, haptics changed, or accent changed (256 in its slot); otherwise the
            // remembered lambda is reused.
            val invalid = ((dirty and 0x70) == 32) or composer.changedInt(index) or
                composer.changed(haptics) or ((dirty and 0x380) == 256)
            var onClick = composer.rememberedValue()
            if (invalid || onClick === RememberMarkers.EMPTY) {
                onClick = DotClickLambda(state, index, haptics, accent)
                composer.updateRememberedValue(onClick)
            }
            // Each dot is a fixed size-7 modifier made clickable with its remembered lambda.
            DotKit.dot(Utils.clickableWith(dotModifier, onClick as UnaryAction), composer, 0)
        }
        // Closes the replace group opened before the loop, then the row node.
        composer.end(false)
        composer.end(true)
        usedModifier = base
    } else {
        composer.skipToGroupEnd()
        usedModifier = modifier
    }
    val restart = composer.endRestartGroup()
    if (restart != null) {
        restart.updateBlock = DotsRestartLambda(count, state, accent, usedModifier, changed)
    }
}

/**
 * Replaces both parallel arrays with new ones of the same capacity, and previous contents are not
 * carried over; indexOfKey relies on hashes[i] pairing with values[i].
 */
fun allocArrays(set: CompactSet, capacity: Int) {
    set.hashes = IntArray(capacity)
    set.values = arrayOfNulls(capacity)
}

/**
 * Keeps one AnimatedFloat per slot. The spec update lambda runs as a side effect after
 * composition. A disposable effect keyed on the state object uses a lambda holding the transition
 * and the state; that lambda is rebuilt when a different transition instance is passed.
 */
fun rememberAnimatedValue(
    transition: RepeatingTransition,
    initialValue: Float,
    targetValue: Float,
    spec: RepeatSpec,
    label: String,
    composer: UiComposer,
    changed: Int,
    defaults: Int
): AnimatedFloat {
    val boxedInitial: Float? = initialValue
    val boxedTarget: Float? = targetValue
    var value = composer.rememberedValue()
    val empty = RememberMarkers.EMPTY
    if (value === empty) {
        // Built once with the first initial and target values; later values reach it only through
        // the update lambda below.
        value = AnimatedFloat(transition, boxedInitial, boxedTarget, spec)
        composer.updateRememberedValue(value)
    }
    val state = value as AnimatedFloat
    val inputsChanged = composer.changedFloat(initialValue) or composer.changedFloat(targetValue) or
        composer.changedInstance(spec)
    var update = composer.rememberedValue()
    // The update lambda is rebuilt when the initial or target value or the spec instance changes.
    // It runs after each successful composition.
    if (inputsChanged || update === empty) {
        val lambda = SpecUpdateLambda(boxedInitial, state, boxedTarget, spec, 3)
        composer.updateRememberedValue(lambda)
        update = lambda
    }
    Effects.sideEffect(update as Action, composer)
    val transitionChanged = composer.changedInstance(transition)
    var dispose = composer.rememberedValue()
    if (transitionChanged || dispose === empty) {
        dispose = TransitionDisposeLambda(16, transition, state)
        composer.updateRememberedValue(dispose)
    }
    Effects.disposableEffect(state, dispose as UnaryAction, composer)
    return state
}

/**
 * Places value in 3-bit slot number slot, starting at bit 1, with slots wrapping every 10.
 * shiftForSlot(1, 2) is 1 shl 7 = 128, and slot 12 uses the same shift as slot 2.
 */
fun shiftForSlot(value: Int, slot: Int): Int {
    return value shl (slot % 10 * 3 + 1)
}

// Blends the accent colors of the two entries around the current scroll position
fun currentAccentColor(state: CarouselState, entries: List<*>): Long {
    val position = state.scrollPosition
    if (entries.isEmpty()) {
        // An empty list has nothing to blend, so a fixed color is returned.
        return ColorKit.colorOf(4285357055L)
    }
    val page = (position.page as IntStateValue).intValue().toFloat()
    // The position is page plus fraction, clamped to the valid index range. With 3 entries, page 1
    // and fraction 0.25 give 1.25, so index 1 blends a quarter of the way toward entry 2. Page 2
    // and fraction 0.3 clamp to 2.0, and since index 3 does not exist, the last entry blends with
    // itself.
    val clamped = ((position.fraction as FloatStateValue).floatValue() + page).coerceIn(0.0f, (entries.size - 1).toFloat())
    val index = clamped.toInt()
    val next = index + 1
    val last = entries.size - 1
    val nextIndex = if (next > last) last else next
    return ColorKit.blend(
        clamped - index,
        accentColorFor(entries[index] as CarouselEntry),
        accentColorFor(entries[nextIndex] as CarouselEntry)
    )
}

/**
 * Concatenates the chunks into one array of totalLength bytes, removing chunks from the deque as
 * it goes, so the deque is consumed. The chunks must together hold at least totalLength bytes, in
 * order.
 */
fun combineBuffers(buffers: ArrayDeque<ByteArray>, totalLength: Int): ByteArray {
    if (buffers.isEmpty()) {
        return ByteArray(0)
    }
    val first = buffers.remove()
    // When the first chunk alone is exactly the whole result, it is returned without copying.
    if (first.size == totalLength) {
        return first
    }
    var remaining = totalLength - first.size
    // copyOf already brings in the first chunk and zero-pads the rest. Each later chunk fills the
    // gap at offset totalLength - remaining, the last one only partly.
    val result = Arrays.copyOf(first, totalLength)
    while (remaining > 0) {
        val next = buffers.remove()
        val count = Math.min(remaining, next.size)
        System.arraycopy(next, 0, result, totalLength - remaining, count)
        remaining -= count
    }
    return result
}

/**
 * Returns the handle stored under the model key if one exists; otherwise it builds one from
 * restored state, falling back to default args, and stores it. Missing owner, store owner or key
 * extras throw IllegalArgumentException, and a missing provider under the name enableSavedHandles
 * registers throws IllegalStateException.
 */
fun createSavedHandle(extras: ExtrasBag): SavedHandle {
    val owner = extras.get(savedStateRegistryOwnerKey) as SavedStateOwner?
        ?: throw IllegalArgumentException("CreationExtras must have a value by `SAVED_STATE_REGISTRY_OWNER_KEY`")
    val storeOwner = extras.get(viewModelStoreOwnerKey) as ViewModelOwner?
        ?: throw IllegalArgumentException("CreationExtras must have a value by `VIEW_MODEL_STORE_OWNER_KEY`")
    var defaultArgs = extras.get(defaultArgsKey) as Bundle?
    val key = extras.get(ModelProvider.modelKey) as String?
        ?: throw IllegalArgumentException("CreationExtras must have a value by `VIEW_MODEL_KEY`")
    val provider = owner.savedStateRegistry().getProvider("androidx.lifecycle.internal.SavedStateHandlesProvider")
    var restored: Bundle? = null
    val handlesProvider: HandlesProvider? = if (provider is HandlesProvider) provider else null
    if (handlesProvider == null) {
        throw IllegalStateException("enableSavedStateHandles() wasn't called prior to createSavedStateHandle() call")
    }
    val handles = handlesViewModel(storeOwner).handles
    val existing = handles.get(key) as SavedHandle?
    if (existing == null) {
        // Restored state for this key is taken once: its entry is removed after reading, and
        // restoredState is dropped when nothing else remains, so the saved bundle is used at most
        // once.
        handlesProvider.performRestore()
        val restoredState = handlesProvider.restoredState
        if (restoredState != null && restoredState.containsKey(key)) {
            restored = restoredState.getBundle(key)
            // A key present with a null bundle still counts as restored and becomes an empty
            // bundle, which then overrides default args.
            if (restored == null) {
                restored = BundleKit.bundleOf()
            }
            restoredState.remove(key)
            if (restoredState.isEmpty) {
                handlesProvider.restoredState = null
            }
        }
        if (restored != null) {
            // Restored values take precedence over default args.
            defaultArgs = restored
        }
        val handle: SavedHandle
        if (defaultArgs == null) {
            handle = SavedHandle()
        } else {
            val classLoader = SavedHandle::class.java.classLoader!!
            // Setting SavedHandle's class loader lets the bundle read its values with that loader
            // when get unparcels them.
            defaultArgs.classLoader = classLoader
            val size = defaultArgs.size()
            val builder = MapBuilder(size)
            // Every key is copied into the map, including keys whose value is null.
            for (name: String in defaultArgs.keySet()) {
                builder.put(name, defaultArgs.get(name))
            }
            val values = builder.build()
            handle = SavedHandle(values)
        }
        handles.put(key, handle)
        return handle
    }
    return existing
}

// The formatted text is built but not written to the log
fun logDebug(tag: String, fmt: String, arg: Any?) {
    if (Log.isLoggable("TRuntime.$tag", Log.DEBUG)) String.format(fmt, arg)
}

/**
 * Returns how far the scroll position is from page, in pages. Page 2 with fraction 0.4 is 0.6 from
 * page 3 and 1.4 from page 1.
 */
fun distanceToPage(state: PageState, page: Int): Float {
    val position = state.scrollPosition
    val offset = ((position.page as IntStateValue).intValue() - page).toFloat()
    return Math.abs((position.fraction as FloatStateValue).floatValue() + offset)
}

/**
 * Logs only when the tag prefixed with "TRuntime." is loggable at ERROR, and passes that same
 * prefixed tag to Log.e.
 */
fun logError(tag: String, msg: String, t: Exception?) {
    if (Log.isLoggable("TRuntime.$tag", Log.ERROR)) Log.e("TRuntime.$tag", msg, t)
}

/**
 * Maps each carousel id to an icon, using the same 22 ids as accentColorFor; unknown ids get
 * DefaultIcons.defaultIcon(). Icons built here are stored in a static field on first request and
 * returned from it afterwards: "ripple" uses this file's rippleIconCache, the other built icons
 * use fields on other objects, and the remaining ids call other builders.
 */
fun iconForName(id: String): VectorIcon {
    return when (id) {
        "arcade" -> CommonKit.arcadeIcon()
        "aurora" -> AuroraIcons.auroraIcon()
        "duopro" -> BundleKit.duoproIcon()
        "liquid" -> ResourceKit.liquidIcon()
        "matrix" -> IconKit.matrixIcon()
        "ripple" -> {
            var icon = rippleIconCache
            if (icon == null) {
                // Every icon built in this function uses a 24 by 24 default size and viewport, no
                // auto-mirroring, and black solid fills.
                val builder = VectorIconBuilder("Rounded.Adjust", 24.0f, 24.0f, 24.0f, 24.0f, autoMirror = false)
                val fill = SolidFill(Colors.black)
                val path = PathStarts.startAt(12.0f, 2.0f)
                path.curveTo(6.49f, 2.0f, 2.0f, 6.49f, 2.0f, 12.0f)
                path.reflectiveCurveToRelative(4.49f, 10.0f, 10.0f, 10.0f)
                path.reflectiveCurveToRelative(10.0f, -4.49f, 10.0f, -10.0f)
                path.reflectiveCurveTo(17.51f, 2.0f, 12.0f, 2.0f)
                path.close()
                path.moveTo(12.0f, 20.0f)
                path.curveToRelative(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f)
                path.reflectiveCurveToRelative(3.59f, -8.0f, 8.0f, -8.0f)
                path.reflectiveCurveToRelative(8.0f, 3.59f, 8.0f, 8.0f)
                path.reflectiveCurveToRelative(-3.59f, 8.0f, -8.0f, 8.0f)
                path.close()
                path.moveTo(15.0f, 12.0f)
                path.curveToRelative(0.0f, 1.66f, -1.34f, 3.0f, -3.0f, 3.0f)
                path.reflectiveCurveToRelative(-3.0f, -1.34f, -3.0f, -3.0f)
                path.reflectiveCurveToRelative(1.34f, -3.0f, 3.0f, -3.0f)
                path.reflectiveCurveToRelative(3.0f, 1.34f, 3.0f, 3.0f)
                path.close()
                VectorIconBuilder.addPath(builder, path.nodes, fill)
                icon = builder.build()
                rippleIconCache = icon
            }
            icon
        }
        "wanted" -> CommonKit.wantedIcon()
        "poweron" -> LayoutKit.poweronIcon()
        "duo" -> DuoIcons.duoIcon()
        "hud" -> MathKit.hudIcon()
        "ink" -> {
            val cached = ArrayKit.brushIcon
            if (cached != null) {
                // return exits iconForName directly with the stored icon, skipping the build
                // below.
                return cached
            }
            val builder = VectorIconBuilder("Rounded.Brush", 24.0f, 24.0f, 24.0f, 24.0f, autoMirror = false)
            val fill = SolidFill(Colors.black)
            val path = PathStarts.startAt(7.0f, 14.0f)
            path.curveToRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
            path.curveToRelative(0.0f, 1.31f, -1.16f, 2.0f, -2.0f, 2.0f)
            path.curveToRelative(0.92f, 1.22f, 2.49f, 2.0f, 4.0f, 2.0f)
            path.curveToRelative(2.21f, 0.0f, 4.0f, -1.79f, 4.0f, -4.0f)
            path.curveToRelative(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f)
            path.close()
            path.moveTo(20.71f, 4.63f)
            path.lineToRelative(-1.34f, -1.34f)
            path.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
            path.lineTo(9.0f, 12.25f)
            path.lineTo(11.75f, 15.0f)
            path.lineToRelative(8.96f, -8.96f)
            path.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
            path.close()
            VectorIconBuilder.addPath(builder, path.nodes, fill)
            // also stores the new icon before it becomes the branch value, so the next call takes
            // the early return.
            builder.build().also { ArrayKit.brushIcon = it }
        }
        "vice" -> LayoutKit.viceIcon()
        "bloom" -> BloomIcons.bloomIcon()
        "frost" -> IconKit.frostIcon()
        "glass" -> {
            val cached = DiamondIcons.diamondIcon
            if (cached != null) {
                return cached
            }
            val builder = VectorIconBuilder("Rounded.Diamond", 24.0f, 24.0f, 24.0f, 24.0f, autoMirror = false)
            val black = Colors.black
            val fill = SolidFill(black)
            // Each of the five shapes gets its own node list and fill and is added as a separate
            // path; all of them share the one CloseNode instance.
            val nodes = ArrayList<Any>(32)
            nodes.add(MoveToNode(12.16f, 3.0f))
            nodes.add(RelativeLineToNode(-0.32f, 0.0f))
            nodes.add(RelativeLineToNode(-2.63f, 5.25f))
            nodes.add(RelativeLineToNode(5.58f, 0.0f))
            val close = CloseNode.instance
            nodes.add(close)
            VectorIconBuilder.addPath(builder, nodes, fill)
            val fill1 = SolidFill(black)
            val nodes1 = ArrayList<Any>(32)
            nodes1.add(MoveToNode(16.46f, 8.25f))
            nodes1.add(RelativeHorizontalToNode(5.16f))
            nodes1.add(RelativeLineToNode(-2.07f, -4.14f))
            nodes1.add(CurveToNode(19.21f, 3.43f, 18.52f, 3.0f, 17.76f, 3.0f))
            nodes1.add(RelativeHorizontalToNode(-3.93f))
            nodes1.add(LineToNode(16.46f, 8.25f))
            nodes1.add(close)
            VectorIconBuilder.addPath(builder, nodes1, fill1)
            val fill2 = SolidFill(black)
            val nodes2 = ArrayList<Any>(32)
            nodes2.add(MoveToNode(21.38f, 9.75f))
            nodes2.add(RelativeLineToNode(-8.63f, 0.0f))
            nodes2.add(RelativeLineToNode(0.0f, 10.35f))
            nodes2.add(close)
            VectorIconBuilder.addPath(builder, nodes2, fill2)
            val fill3 = SolidFill(black)
            val nodes3 = ArrayList<Any>(32)
            nodes3.add(MoveToNode(11.25f, 20.1f))
            nodes3.add(RelativeLineToNode(0.0f, -10.35f))
            nodes3.add(RelativeLineToNode(-8.63f, 0.0f))
            nodes3.add(close)
            VectorIconBuilder.addPath(builder, nodes3, fill3)
            val fill4 = SolidFill(black)
            val nodes4 = ArrayList<Any>(32)
            nodes4.add(MoveToNode(7.54f, 8.25f))
            nodes4.add(LineToNode(10.16f, 3.0f))
            nodes4.add(HorizontalToNode(6.24f))
            nodes4.add(CurveToNode(5.48f, 3.0f, 4.79f, 3.43f, 4.45f, 4.11f))
            nodes4.add(LineToNode(2.38f, 8.25f))
            nodes4.add(HorizontalToNode(7.54f))
            nodes4.add(close)
            VectorIconBuilder.addPath(builder, nodes4, fill4)
            builder.build().also { DiamondIcons.diamondIcon = it }
        }
        "prism" -> {
            val cached = ShapeIcons.changeHistoryIcon
            if (cached != null) {
                return cached
            }
            val builder = VectorIconBuilder("Rounded.ChangeHistory", 24.0f, 24.0f, 24.0f, 24.0f, autoMirror = false)
            val fill = SolidFill(Colors.black)
            val path = PathCommands(7)
            val nodes = path.nodes
            path.moveTo(12.0f, 7.77f)
            path.lineTo(18.39f, 18.0f)
            path.horizontalLineTo(5.61f)
            path.lineTo(12.0f, 7.77f)
            // This relative move is appended directly to path.nodes, the list later passed to
            // addPath, after the commands above.
            nodes.add(RelativeMoveToNode(-0.85f, -2.41f))
            path.lineToRelative(-8.2f, 13.11f)
            path.curveToRelative(-0.41f, 0.67f, 0.07f, 1.53f, 0.85f, 1.53f)
            path.horizontalLineToRelative(16.4f)
            path.curveToRelative(0.79f, 0.0f, 1.26f, -0.86f, 0.85f, -1.53f)
            path.lineToRelative(-8.2f, -13.11f)
            path.curveToRelative(-0.39f, -0.63f, -1.31f, -0.63f, -1.7f, 0.0f)
            path.close()
            VectorIconBuilder.addPath(builder, nodes, fill)
            builder.build().also { ShapeIcons.changeHistoryIcon = it }
        }
        "ribbons" -> {
            val cached = WeekIcons.viewWeekIcon
            if (cached != null) {
                return cached
            }
            val builder = VectorIconBuilder("Rounded.ViewWeek", 24.0f, 24.0f, 24.0f, 24.0f, autoMirror = false)
            val fill = SolidFill(Colors.black)
            val path = PathCommands(7)
            path.moveTo(5.33f, 20.0f)
            path.horizontalLineTo(4.0f)
            path.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
            path.verticalLineTo(6.0f)
            path.curveToRelative(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f)
            path.horizontalLineToRelative(1.33f)
            path.curveToRelative(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f)
            path.verticalLineToRelative(12.0f)
            path.curveTo(7.33f, 19.1f, 6.44f, 20.0f, 5.33f, 20.0f)
            path.close()
            path.moveTo(22.0f, 18.0f)
            path.verticalLineTo(6.0f)
            path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            path.horizontalLineToRelative(-1.33f)
            path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            path.verticalLineToRelative(12.0f)
            path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            path.horizontalLineTo(20.0f)
            path.curveTo(21.11f, 20.0f, 22.0f, 19.1f, 22.0f, 18.0f)
            path.close()
            path.moveTo(14.67f, 18.0f)
            path.verticalLineTo(6.0f)
            path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            path.horizontalLineToRelative(-1.33f)
            path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            path.verticalLineToRelative(12.0f)
            path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            path.horizontalLineToRelative(1.33f)
            path.curveTo(13.77f, 20.0f, 14.67f, 19.1f, 14.67f, 18.0f)
            path.close()
            VectorIconBuilder.addPath(builder, path.nodes, fill)
            builder.build().also { WeekIcons.viewWeekIcon = it }
        }
        "blackhole" -> {
            val cached = Utils.cycloneIcon
            if (cached != null) {
                return cached
            }
            val builder = VectorIconBuilder("Rounded.Cyclone", 24.0f, 24.0f, 24.0f, 24.0f, autoMirror = false)
            val black = Colors.black
            val fill = SolidFill(black)
            val path = PathStarts.startAt(12.0f, 8.0f)
            path.curveToRelative(-2.21f, 0.0f, -4.0f, 1.79f, -4.0f, 4.0f)
            path.curveToRelative(0.0f, 2.21f, 1.79f, 4.0f, 4.0f, 4.0f)
            path.curveToRelative(2.21f, 0.0f, 4.0f, -1.79f, 4.0f, -4.0f)
            path.curveTo(16.0f, 9.79f, 14.21f, 8.0f, 12.0f, 8.0f)
            path.close()
            path.moveTo(12.0f, 14.0f)
            path.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
            path.curveToRelative(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f)
            path.reflectiveCurveToRelative(2.0f, 0.9f, 2.0f, 2.0f)
            path.curveTo(14.0f, 13.1f, 13.1f, 14.0f, 12.0f, 14.0f)
            path.close()
            VectorIconBuilder.addPath(builder, path.nodes, fill)
            val fill1 = SolidFill(black)
            val path1 = PathCommands(7)
            path1.moveTo(22.0f, 6.11f)
            path1.lineTo(22.0f, 6.11f)
            path1.curveToRelative(0.0f, -0.46f, -0.3f, -0.86f, -0.74f, -0.97f)
            path1.curveTo(19.23f, 4.6f, 16.03f, 4.0f, 12.0f, 4.0f)
            path1.curveTo(9.85f, 4.0f, 7.89f, 4.86f, 6.46f, 6.24f)
            path1.curveToRelative(0.1f, -0.65f, 0.28f, -1.69f, 0.62f, -2.96f)
            path1.curveTo(7.25f, 2.64f, 6.78f, 2.0f, 6.11f, 2.0f)
            path1.horizontalLineToRelative(0.0f)
            path1.curveTo(5.66f, 2.0f, 5.26f, 2.3f, 5.14f, 2.74f)
            path1.curveTo(4.6f, 4.77f, 4.0f, 7.97f, 4.0f, 12.0f)
            path1.curveToRelative(0.0f, 2.15f, 0.86f, 4.11f, 2.24f, 5.54f)
            path1.curveToRelative(-0.65f, -0.1f, -1.69f, -0.28f, -2.96f, -0.62f)
            path1.curveTo(2.64f, 16.75f, 2.0f, 17.22f, 2.0f, 17.89f)
            path1.verticalLineToRelative(0.0f)
            path1.curveToRelative(0.0f, 0.46f, 0.3f, 0.86f, 0.74f, 0.97f)
            path1.curveTo(4.77f, 19.4f, 7.97f, 20.0f, 12.0f, 20.0f)
            path1.curveToRelative(2.15f, 0.0f, 4.11f, -0.86f, 5.54f, -2.24f)
            path1.curveToRelative(-0.1f, 0.65f, -0.28f, 1.69f, -0.62f, 2.96f)
            path1.curveToRelative(-0.17f, 0.64f, 0.3f, 1.28f, 0.97f, 1.28f)
            path1.horizontalLineToRelative(0.0f)
            path1.curveToRelative(0.46f, 0.0f, 0.86f, -0.3f, 0.97f, -0.74f)
            path1.curveTo(19.4f, 19.23f, 20.0f, 16.03f, 20.0f, 12.0f)
            path1.curveToRelative(0.0f, -2.15f, -0.86f, -4.11f, -2.24f, -5.54f)
            path1.curveToRelative(0.65f, 0.1f, 1.69f, 0.28f, 2.96f, 0.62f)
            path1.curveTo(21.36f, 7.25f, 22.0f, 6.78f, 22.0f, 6.11f)
            path1.close()
            path1.moveTo(12.0f, 18.0f)
            path1.curveToRelative(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f)
            path1.reflectiveCurveToRelative(2.69f, -6.0f, 6.0f, -6.0f)
            path1.reflectiveCurveToRelative(6.0f, 2.69f, 6.0f, 6.0f)
            path1.reflectiveCurveTo(15.31f, 18.0f, 12.0f, 18.0f)
            path1.close()
            VectorIconBuilder.addPath(builder, path1.nodes, fill1)
            builder.build().also { Utils.cycloneIcon = it }
        }
        "parchment" -> {
            val cached = ShapeIcons.autoFixIcon
            if (cached != null) {
                return cached
            }
            val builder = VectorIconBuilder("Rounded.AutoFixHigh", 24.0f, 24.0f, 24.0f, 24.0f, autoMirror = false)
            val black = Colors.black
            val fill = SolidFill(black)
            val path = PathCommands(7)
            path.moveTo(20.45f, 6.0f)
            path.lineToRelative(0.49f, -1.06f)
            path.lineTo(22.0f, 4.45f)
            path.curveToRelative(0.39f, -0.18f, 0.39f, -0.73f, 0.0f, -0.91f)
            path.lineToRelative(-1.06f, -0.49f)
            path.lineTo(20.45f, 2.0f)
            path.curveToRelative(-0.18f, -0.39f, -0.73f, -0.39f, -0.91f, 0.0f)
            path.lineToRelative(-0.49f, 1.06f)
            path.lineTo(18.0f, 3.55f)
            path.curveToRelative(-0.39f, 0.18f, -0.39f, 0.73f, 0.0f, 0.91f)
            path.lineToRelative(1.06f, 0.49f)
            path.lineTo(19.55f, 6.0f)
            path.curveTo(19.72f, 6.39f, 20.28f, 6.39f, 20.45f, 6.0f)
            path.close()
            VectorIconBuilder.addPath(builder, path.nodes, fill)
            val fill1 = SolidFill(black)
            val path1 = PathCommands(7)
            path1.moveTo(8.95f, 6.0f)
            path1.lineToRelative(0.49f, -1.06f)
            path1.lineToRelative(1.06f, -0.49f)
            path1.curveToRelative(0.39f, -0.18f, 0.39f, -0.73f, 0.0f, -0.91f)
            path1.lineTo(9.44f, 3.06f)
            path1.lineTo(8.95f, 2.0f)
            path1.curveTo(8.78f, 1.61f, 8.22f, 1.61f, 8.05f, 2.0f)
            path1.lineTo(7.56f, 3.06f)
            path1.lineTo(6.5f, 3.55f)
            path1.curveToRelative(-0.39f, 0.18f, -0.39f, 0.73f, 0.0f, 0.91f)
            path1.lineToRelative(1.06f, 0.49f)
            path1.lineTo(8.05f, 6.0f)
            path1.curveTo(8.22f, 6.39f, 8.78f, 6.39f, 8.95f, 6.0f)
            path1.close()
            VectorIconBuilder.addPath(builder, path1.nodes, fill1)
            val fill2 = SolidFill(black)
            val path2 = PathCommands(7)
            path2.moveTo(19.55f, 13.5f)
            path2.lineToRelative(-0.49f, 1.06f)
            path2.lineTo(18.0f, 15.05f)
            path2.curveToRelative(-0.39f, 0.18f, -0.39f, 0.73f, 0.0f, 0.91f)
            path2.lineToRelative(1.06f, 0.49f)
            path2.lineToRelative(0.49f, 1.06f)
            path2.curveToRelative(0.18f, 0.39f, 0.73f, 0.39f, 0.91f, 0.0f)
            path2.lineToRelative(0.49f, -1.06f)
            path2.lineTo(22.0f, 15.95f)
            path2.curveToRelative(0.39f, -0.18f, 0.39f, -0.73f, 0.0f, -0.91f)
            path2.lineToRelative(-1.06f, -0.49f)
            path2.lineToRelative(-0.49f, -1.06f)
            path2.curveTo(20.28f, 13.11f, 19.72f, 13.11f, 19.55f, 13.5f)
            path2.close()
            VectorIconBuilder.addPath(builder, path2.nodes, fill2)
            val fill3 = SolidFill(black)
            val path3 = PathCommands(7)
            path3.moveTo(17.71f, 9.12f)
            path3.lineToRelative(-2.83f, -2.83f)
            path3.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
            path3.lineTo(2.29f, 17.46f)
            path3.curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f)
            path3.lineToRelative(2.83f, 2.83f)
            path3.curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
            path3.lineToRelative(11.17f, -11.17f)
            path3.curveTo(18.1f, 10.15f, 18.1f, 9.51f, 17.71f, 9.12f)
            path3.close()
            path3.moveTo(14.21f, 11.21f)
            path3.lineToRelative(-1.41f, -1.41f)
            path3.lineToRelative(1.38f, -1.38f)
            path3.lineToRelative(1.41f, 1.41f)
            path3.lineTo(14.21f, 11.21f)
            path3.close()
            VectorIconBuilder.addPath(builder, path3.nodes, fill3)
            builder.build().also { ShapeIcons.autoFixIcon = it }
        }
        "shutter" -> {
            val cached = NodeKit.layersIcon
            if (cached != null) {
                return cached
            }
            val builder = VectorIconBuilder("Rounded.Layers", 24.0f, 24.0f, 24.0f, 24.0f, autoMirror = false)
            val fill = SolidFill(Colors.black)
            val path = PathStarts.startAt(12.6f, 18.06f)
            path.curveToRelative(-0.36f, 0.28f, -0.87f, 0.28f, -1.23f, 0.0f)
            path.lineToRelative(-6.15f, -4.78f)
            path.curveToRelative(-0.36f, -0.28f, -0.86f, -0.28f, -1.22f, 0.0f)
            path.curveToRelative(-0.51f, 0.4f, -0.51f, 1.17f, 0.0f, 1.57f)
            path.lineToRelative(6.76f, 5.26f)
            path.curveToRelative(0.72f, 0.56f, 1.73f, 0.56f, 2.46f, 0.0f)
            path.lineToRelative(6.76f, -5.26f)
            path.curveToRelative(0.51f, -0.4f, 0.51f, -1.17f, 0.0f, -1.57f)
            path.lineToRelative(-0.01f, -0.01f)
            path.curveToRelative(-0.36f, -0.28f, -0.86f, -0.28f, -1.22f, 0.0f)
            path.lineToRelative(-6.15f, 4.79f)
            path.close()
            path.moveTo(13.23f, 15.04f)
            path.lineToRelative(6.76f, -5.26f)
            path.curveToRelative(0.51f, -0.4f, 0.51f, -1.18f, 0.0f, -1.58f)
            path.lineToRelative(-6.76f, -5.26f)
            path.curveToRelative(-0.72f, -0.56f, -1.73f, -0.56f, -2.46f, 0.0f)
            path.lineTo(4.01f, 8.21f)
            path.curveToRelative(-0.51f, 0.4f, -0.51f, 1.18f, 0.0f, 1.58f)
            path.lineToRelative(6.76f, 5.26f)
            path.curveToRelative(0.72f, 0.56f, 1.74f, 0.56f, 2.46f, -0.01f)
            path.close()
            VectorIconBuilder.addPath(builder, path.nodes, fill)
            builder.build().also { NodeKit.layersIcon = it }
        }
        "heist", "nightops" -> {
            // Both ids share this one stored icon.
            val cached = VisibilityIcons.visibilityIcon
            if (cached != null) {
                return cached
            }
            val builder = VectorIconBuilder("Rounded.Visibility", 24.0f, 24.0f, 24.0f, 24.0f, autoMirror = false)
            val fill = SolidFill(Colors.black)
            val path = PathStarts.startAt(12.0f, 4.0f)
            path.curveTo(7.0f, 4.0f, 2.73f, 7.11f, 1.0f, 11.5f)
            path.curveTo(2.73f, 15.89f, 7.0f, 19.0f, 12.0f, 19.0f)
            path.reflectiveCurveToRelative(9.27f, -3.11f, 11.0f, -7.5f)
            path.curveTo(21.27f, 7.11f, 17.0f, 4.0f, 12.0f, 4.0f)
            path.close()
            path.moveTo(12.0f, 16.5f)
            path.curveToRelative(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f)
            path.reflectiveCurveToRelative(2.24f, -5.0f, 5.0f, -5.0f)
            path.reflectiveCurveToRelative(5.0f, 2.24f, 5.0f, 5.0f)
            path.reflectiveCurveToRelative(-2.24f, 5.0f, -5.0f, 5.0f)
            path.close()
            path.moveTo(12.0f, 8.5f)
            path.curveToRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
            path.reflectiveCurveToRelative(1.34f, 3.0f, 3.0f, 3.0f)
            path.reflectiveCurveToRelative(3.0f, -1.34f, 3.0f, -3.0f)
            path.reflectiveCurveToRelative(-1.34f, -3.0f, -3.0f, -3.0f)
            path.close()
            VectorIconBuilder.addPath(builder, path.nodes, fill)
            builder.build().also { VisibilityIcons.visibilityIcon = it }
        }
        else -> DefaultIcons.defaultIcon()
    }
}

/**
 * Requires the lifecycle to be INITIALIZED or CREATED, otherwise throws IllegalArgumentException
 * with a generic message. Registers the provider and a RestoreObserver only when no provider is
 * yet registered under that name, so repeat calls add nothing. The owner must also be a
 * ViewModelOwner, or the cast fails.
 */
fun enableSavedHandles(owner: SavedStateOwner) {
    val state = owner.lifecycle().currentState
    if (state != LifecycleState.INITIALIZED && state != LifecycleState.CREATED) {
        throw IllegalArgumentException("Failed requirement.")
    }
    if (owner.savedStateRegistry().getProvider("androidx.lifecycle.internal.SavedStateHandlesProvider") == null) {
        val provider = HandlesProvider(owner.savedStateRegistry(), owner as ViewModelOwner)
        owner.savedStateRegistry().registerProvider("androidx.lifecycle.internal.SavedStateHandlesProvider", provider)
        owner.lifecycle().addObserver(RestoreObserver(4, provider))
    }
}

fun packedEquals(first: Long, second: Long): Boolean {
    return first == second
}

fun toEntryKey(source: EntrySource): EntryKey {
    return EntryKey(source.primary, source.secondary)
}

/**
 * Returns the database scope's context in both branches. In coroutine transaction mode, a caller
 * whose context already holds a TransactionElement gets ClassCastException instead.
 */
suspend fun transactionContext(db: TransactionDb): CoroutineContext {
    if (db.inCoroutineTransaction()) {
        if (coroutineContext[TransactionElement.Key] != null) {
            throw ClassCastException()
        }
        return db.coroutineScope.coroutineContext
    }
    return db.coroutineScope.coroutineContext
}

/**
 * Always asks the owner's store for the same key string, so repeated calls for one owner look up
 * the same entry that createSavedHandle stores handles in.
 */
fun handlesViewModel(owner: ViewModelOwner): HandlesViewModel {
    val provider = ExtrasKey.createProvider(owner, HandlesFactory(1), 4)
    val modelClass = HandlesViewModel::class
    return (provider.store as ModelStore).getModel(modelClass, "androidx.lifecycle.internal.SavedStateHandlesVM") as HandlesViewModel
}

/**
 * Returns the text between the selection start and end; a collapsed selection yields an empty
 * sequence.
 */
fun selectedText(state: TextFieldState): AnnotatedText {
    val text = state.text
    val selection = state.selection
    return text.subSequence(TextRanges.start(selection), TextRanges.end(selection))
}

fun textAfterSelection(state: TextFieldState, count: Int): AnnotatedText {
    val text = state.text
    val selection = state.selection
    val end = TextRanges.end(selection)
    // Example: selection end 10, count 3 and text length 11 give min(13, 11), one character. Count
    // Int.MAX_VALUE wraps limit negative, and the sign test switches to the length.
    val limit = end + count
    // On overflow the limit falls back to the text length
    return text.subSequence(
        end,
        Math.min(if (((count xor limit) and (end xor limit)) < 0) text.value.length else limit, text.value.length)
    )
}

fun textBeforeSelection(state: TextFieldState, count: Int): AnnotatedText {
    val text = state.text
    val selection = state.selection
    val start = TextRanges.start(selection)
    // Example: selection start 4 and count 10 give begin -6, raised to 0, so the first 4
    // characters are returned. Count Int.MIN_VALUE overflows start - count, and the sign test
    // yields 0 instead.
    val begin = start - count
    // On overflow the start falls back to zero
    return text.subSequence(Math.max(0, if (((start xor begin) and (count xor start)) < 0) 0 else begin), TextRanges.start(selection))
}

/**
 * Returns the fixed accent for each known id and falls back to the entry's own color for anything
 * else; "wanted" and "duo" share one value, as do "heist" and "nightops".
 */
fun accentColorFor(entry: CarouselEntry): Long {
    return when (entry.id) {
        "arcade" -> ColorKit.colorOf(4294951936L)
        "aurora" -> ColorKit.colorOf(4280472486L)
        "duopro" -> ColorKit.colorOf(4285434879L)
        "liquid" -> ColorKit.colorOf(4280193279L)
        "matrix" -> ColorKit.colorOf(4278248555L)
        "ripple" -> ColorKit.colorOf(4283403263L)
        "wanted" -> ColorKit.colorOf(4282215423L)
        "poweron" -> ColorKit.colorOf(4288465407L)
        "duo" -> ColorKit.colorOf(4282215423L)
        "hud" -> ColorKit.colorOf(4278241535L)
        "ink" -> ColorKit.colorOf(4287323391L)
        "vice" -> ColorKit.colorOf(4294922147L)
        "bloom" -> ColorKit.colorOf(4294928957L)
        "frost" -> ColorKit.colorOf(4284270847L)
        "glass" -> ColorKit.colorOf(4287405311L)
        "heist" -> ColorKit.colorOf(4281991048L)
        "prism" -> ColorKit.colorOf(4294917503L)
        "nightops" -> ColorKit.colorOf(4281991048L)
        "ribbons" -> ColorKit.colorOf(4294913635L)
        "blackhole" -> ColorKit.colorOf(4288371967L)
        "parchment" -> ColorKit.colorOf(4294946356L)
        "shutter" -> ColorKit.colorOf(4293437543L)
        else -> ColorKit.colorOf(entry.color)
    }
}

// Binary search by hash, then a linear scan over equal hashes; returns the inverted insert index when absent
fun indexOfKey(set: CompactSet, key: Any?, hash: Int): Int {
    val size = set.size
    // An empty set returns -1, which is 0.inv(): insert at index 0.
    if (size == 0) {
        return -1
    }
    var index: Int
    try {
        // A bounds failure here means size and the hashes array disagree, which is reported as
        // ConcurrentModificationException.
        index = ArrayKit.binarySearch(size, hash, set.hashes)
    } catch (e: IndexOutOfBoundsException) {
        throw ConcurrentModificationException()
    }
    // A negative index is passed through unchanged as the not-found result; a hit whose value
    // matches is returned directly.
    if (index < 0 || key == set.values[index]) {
        return index
    }
    // Several keys can share a hash, so the run of equal hashes is scanned forward and then
    // backward from the hit. For hashes [3, 5, 5, 5, 9], with a hit at 2 and no matching value,
    // end stops at 4, and 4.inv() places a new entry after the run.
    var end = index + 1
    while (end < size && set.hashes[end] == hash) {
        if (key == set.values[end]) {
            return end
        }
        end++
    }
    index--
    while (index >= 0 && set.hashes[index] == hash) {
        if (key == set.values[index]) {
            return index
        }
        index--
    }
    return end.inv()
}

/**
 * True when the node has a host and either its parent is missing, its parent has no host, or the
 * node's status is marked; a node without a host is never a root.
 */
fun isHostRoot(node: ComponentNode): Boolean {
    if (node.host != null) {
        val parent = node.parentNode()
        if ((if (parent != null) parent.host else null) == null || node.status.marked) {
            return true
        }
    }
    return false
}

fun createLazyJob(block: SuspendAction): LazyJob {
    val job = LazyJob()
    job.continuation = MathKit.createCoroutine(job, job, block)
    return job
}

/**
 * Resolves the resource id to a TypedValue cached per id, then branches on its string. An ".xml"
 * file is parsed into a vector icon cached per theme and id; anything else is decoded as a bitmap
 * drawable and remembered in the composer. Each branch runs in its own replace group, closed
 * before returning.
 */
fun loadPainter(id: Int, composer: UiComposer): ImagePainter {
    val context = composer.consume(AndroidLocals.localContext) as Context
    val resources = composer.consume(AndroidLocals.localResources) as Resources
    val idCache = composer.consume(AndroidLocals.localResourceIdCache) as ResourceIdCache
    // Lookup and insertion happen under the cache's monitor, so a miss resolves and stores the
    // value without another caller interleaving on the same map.
    val value: TypedValue = synchronized(idCache) {
        var cached = idCache.map.get(id) as TypedValue?
        if (cached == null) {
            cached = TypedValue()
            resources.getValue(id, cached, true)
            val map = idCache.map
            val slot = map.findSlot(id)
            val values = map.values
            // findSlot gives the position for id, and the key and value arrays are both written at
            // that slot.
            map.keys[slot] = id
            values[slot] = cached
        }
        cached
    }
    val string = value.string
    if (string != null && string.endsWith(".xml")) {
        composer.startReplaceGroup(-1771798434)
        val theme = context.theme
        val changingConfigurations = value.changingConfigurations
        val vectorCache = composer.consume(AndroidLocals.localVectorCache) as VectorCache
        val cacheKey = VectorCacheKey(theme, id)
        // Entries are held weakly, so a collected entry reads as null and the XML is parsed again.
        val reference: Reference<*>? = vectorCache.entries.get(cacheKey) as WeakReference<*>?
        var entry: VectorCacheEntry? = if (reference != null) reference.get() as VectorCacheEntry? else null
        if (entry == null) {
            val xml = resources.getXml(id)
            var next = xml.next()
            // Skips to the first start tag; reaching the end of the document first means there is
            // no root element.
            while (next != XmlPullParser.START_TAG && next != XmlPullParser.END_DOCUMENT) {
                next = xml.next()
            }
            if (next != XmlPullParser.START_TAG) {
                throw XmlPullParserException("No start tag found")
            }
            // Any root other than vector is rejected, so only vector XML reaches the builder.
            if (xml.name != "vector") {
                throw IllegalArgumentException("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP")
            }
            val attrs = Xml.asAttributeSet(xml)
            val parser = AttrParser(xml)
            val array = ResourceKit.obtainAttributes(resources, theme, attrs, NodeKit.vectorAttrs)
            parser.updateConfig(array.changingConfigurations)
            // autoMirrored is read only when the attribute is present in the XML; otherwise it is
            // false.
            val autoMirror = if (!ResourceKit.hasAttribute(xml, "autoMirrored")) false else array.getBoolean(5, false)
            parser.updateConfig(array.changingConfigurations)
            val viewportWidth = parser.getFloat(array, "viewportWidth", 7, 0.0f)
            val viewportHeight = parser.getFloat(array, "viewportHeight", 8, 0.0f)
            // Both viewport sides must be positive; 0, the default for a missing attribute, is
            // rejected.
            if (viewportWidth <= 0.0f) {
                throw XmlPullParserException(array.positionDescription + "<VectorGraphic> tag requires viewportWidth > 0")
            }
            if (viewportHeight <= 0.0f) {
                throw XmlPullParserException(array.positionDescription + "<VectorGraphic> tag requires viewportHeight > 0")
            }
            // Dimensions come back in pixels and are divided by display density below to get the
            // builder's default size: 48 px at density 2.0 gives 24.
            val width = array.getDimension(3, 0.0f)
            parser.updateConfig(array.changingConfigurations)
            val height = array.getDimension(2, 0.0f)
            parser.updateConfig(array.changingConfigurations)
            val tint: Long
            if (array.hasValue(1)) {
                val tintValue = TypedValue()
                array.getValue(1, tintValue)
                // A tint still pointing at an unresolved theme attribute falls back to unspecified
                // instead of failing.
                if (tintValue.type == TypedValue.TYPE_ATTRIBUTE) {
                    tint = Colors.unspecified
                } else {
                    val list: ColorStateList?
                    if (ResourceKit.hasAttribute(xml, "tint")) {
                        val resolved = TypedValue()
                        array.getValue(1, resolved)
                        val type = resolved.type
                        if (type == TypedValue.TYPE_ATTRIBUTE) {
                            throw UnsupportedOperationException("Failed to resolve attribute at index 1: $resolved")
                        }
                        // A plain color int becomes a single-color list. Any other value is
                        // inflated as a color state list resource, and an inflation failure is
                        // logged and yields no tint.
                        if (type >= TypedValue.TYPE_FIRST_COLOR_INT && type <= TypedValue.TYPE_LAST_COLOR_INT) {
                            list = ColorStateList.valueOf(resolved.data)
                        } else {
                            val colorResources = array.resources
                            val resourceId = array.getResourceId(1, 0)
                            list = try {
                                ColorListInflater.inflate(colorResources, colorResources.getXml(resourceId), theme)
                            } catch (e: Exception) {
                                Log.e("CSLCompat", "Failed to inflate ColorStateList.", e)
                                null
                            }
                        }
                    } else {
                        list = null
                    }
                    parser.updateConfig(array.changingConfigurations)
                    // Only the list's default color is used, so state-dependent colors are not
                    // applied.
                    tint = if (list != null) ColorKit.colorFromArgb(list.defaultColor) else Colors.unspecified
                }
            } else {
                tint = Colors.unspecified
            }
            val modeValue = array.getInt(6, -1)
            parser.updateConfig(array.changingConfigurations)
            // Absent (-1) and unlisted values map to 5; 3, 5 and 9 pass through, and 14, 15 and 16
            // map to 13, 14 and 12.
            val blendMode = when (modeValue) {
                -1 -> 5
                3 -> 3
                5 -> 5
                9 -> 9
                14 -> 13
                15 -> 14
                16 -> 12
                else -> 5
            }
            val defaultWidth = width / resources.displayMetrics.density
            val defaultHeight = height / resources.displayMetrics.density
            // Recycled once all vector attributes are read; nothing reads it afterwards.
            array.recycle()
            val builder = VectorIconBuilder(
                defaultWidth = defaultWidth,
                defaultHeight = defaultHeight,
                viewportWidth = viewportWidth,
                viewportHeight = viewportHeight,
                tintColor = tint,
                tintBlendMode = blendMode,
                autoMirror = autoMirror
            )
            // Clip paths open extra groups that are closed together with their enclosing group
            var openClips = 0
            // Walks every event until the end of the document. The first pass sees the vector
            // start tag itself, which matches no branch, and xml.next() at the bottom advances
            // each pass.
            while (xml.eventType != XmlPullParser.END_DOCUMENT && (xml.depth >= 1 || xml.eventType != XmlPullParser.END_TAG)) {
                // Reset on each pass, so a group gets empty clip data and only a clip-path or path
                // fills it from its own attribute.
                var pathData: List<*> = emptyList<Any>()
                val source = parser.parser
                val pathParser = parser.pathParser
                val eventType = source.eventType
                if (eventType != XmlPullParser.START_TAG) {
                    if (eventType == XmlPullParser.END_TAG && "group" == source.name) {
                        // The closing group and every clip-path group opened since the last group
                        // end are popped together, each added to the children of the group below
                        // it. For example, group, clip-path, path and then the group end push G
                        // and C, add the path to C, then pop C into G and G into its parent.
                        openClips++
                        for (index in 0 until openClips) {
                            val stack = builder.groupStack
                            if (builder.isConsumed) {
                                Failures.illegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
                            }
                            val popped = stack.removeAt(stack.size - 1) as GroupParams
                            val children = (stack.get(stack.size - 1) as GroupParams).children
                            children.add(
                                VectorGroupNode(
                                    popped.name,
                                    popped.rotation,
                                    popped.pivotX,
                                    popped.pivotY,
                                    popped.scaleX,
                                    popped.scaleY,
                                    popped.translationX,
                                    popped.translationY,
                                    popped.clipPathData,
                                    popped.children
                                )
                            )
                        }
                        openClips = 0
                    }
                } else {
                    val name = source.name
                    if (name != null) {
                        when (name) {
                            "group" -> {
                                // Absent group attributes default to no rotation, unit scale and
                                // no translation, and a missing name becomes an empty string.
                                val groupArray = ResourceKit.obtainAttributes(resources, theme, attrs, NodeKit.groupAttrs)
                                parser.updateConfig(groupArray.changingConfigurations)
                                val rotation = parser.getFloat(groupArray, "rotation", 5, 0.0f)
                                val pivotX = groupArray.getFloat(1, 0.0f)
                                parser.updateConfig(groupArray.changingConfigurations)
                                val pivotY = groupArray.getFloat(2, 0.0f)
                                parser.updateConfig(groupArray.changingConfigurations)
                                val scaleX = parser.getFloat(groupArray, "scaleX", 3, 1.0f)
                                val scaleY = parser.getFloat(groupArray, "scaleY", 4, 1.0f)
                                val translateX = parser.getFloat(groupArray, "translateX", 6, 0.0f)
                                val translateY = parser.getFloat(groupArray, "translateY", 7, 0.0f)
                                val groupName = groupArray.getString(0)
                                parser.updateConfig(groupArray.changingConfigurations)
                                val label = groupName ?: ""
                                groupArray.recycle()
                                if (builder.isConsumed) {
                                    Failures.illegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
                                }
                                val group = GroupParams(label, rotation, pivotX, pivotY, scaleX, scaleY, translateX, translateY, pathData)
                                builder.groupStack.add(group)
                            }
                            "path" -> {
                                val pathArray = ResourceKit.obtainAttributes(resources, theme, attrs, NodeKit.pathAttrs)
                                parser.updateConfig(pathArray.changingConfigurations)
                                // The raw attribute must exist in the Android namespace, even
                                // though the value used is read from the styled array below.
                                if (source.getAttributeValue("http://schemas.android.com/apk/res/android", "pathData") == null) {
                                    throw IllegalArgumentException("No path data available")
                                }
                                val pathName = pathArray.getString(0)
                                parser.updateConfig(pathArray.changingConfigurations)
                                val label = pathName ?: ""
                                val pathString = pathArray.getString(2)
                                parser.updateConfig(pathArray.changingConfigurations)
                                if (pathString != null) {
                                    pathData = PathDataParser.parse(pathParser, pathString)
                                }
                                val fillColor = ResourceKit.namedComplexColor(pathArray, parser.parser, theme, "fillColor", 1)
                                parser.updateConfig(pathArray.changingConfigurations)
                                val fillAlpha = parser.getFloat(pathArray, "fillAlpha", 12, 1.0f)
                                val capValue = if (!ResourceKit.hasAttribute(parser.parser, "strokeLineCap")) -1 else pathArray.getInt(8, -1)
                                parser.updateConfig(pathArray.changingConfigurations)
                                // Only cap and join values 1 and 2 pass through; absent or other
                                // values become 0.
                                val lineCap = when (capValue) {
                                    1 -> 1
                                    2 -> 2
                                    else -> 0
                                }
                                val joinValue = if (!ResourceKit.hasAttribute(parser.parser, "strokeLineJoin")) -1 else pathArray.getInt(9, -1)
                                parser.updateConfig(pathArray.changingConfigurations)
                                val lineJoin = when (joinValue) {
                                    1 -> 1
                                    2 -> 2
                                    else -> 0
                                }
                                // Stroke defaults are miter limit 4, width 1, full alpha, and trim
                                // from 0 to 1 with no offset, so an untrimmed path is drawn whole.
                                val miterLimit = parser.getFloat(pathArray, "strokeMiterLimit", 10, 4.0f)
                                val strokeColor = ResourceKit.namedComplexColor(pathArray, parser.parser, theme, "strokeColor", 3)
                                parser.updateConfig(pathArray.changingConfigurations)
                                val strokeAlpha = parser.getFloat(pathArray, "strokeAlpha", 11, 1.0f)
                                val strokeWidth = parser.getFloat(pathArray, "strokeWidth", 4, 1.0f)
                                val trimEnd = parser.getFloat(pathArray, "trimPathEnd", 6, 1.0f)
                                val trimOffset = parser.getFloat(pathArray, "trimPathOffset", 7, 0.0f)
                                val trimStart = parser.getFloat(pathArray, "trimPathStart", 5, 0.0f)
                                val fillTypeValue = if (!ResourceKit.hasAttribute(parser.parser, "fillType")) 0 else pathArray.getInt(13, 0)
                                parser.updateConfig(pathArray.changingConfigurations)
                                pathArray.recycle()
                                val fillShader = fillColor.shader as Shader?
                                val fill: FillBrush?
                                if (fillShader != null || fillColor.color != 0) {
                                    if (fillShader != null) {
                                        fill = ShaderFill(fillShader)
                                    } else {
                                        val color = ColorKit.colorFromArgb(fillColor.color)
                                        fill = SolidFill(color)
                                    }
                                } else {
                                    fill = null
                                }
                                val strokeShader = strokeColor.shader as Shader?
                                val stroke: FillBrush?
                                if (strokeShader != null || strokeColor.color != 0) {
                                    if (strokeShader != null) {
                                        stroke = ShaderFill(strokeShader)
                                    } else {
                                        val color = ColorKit.colorFromArgb(strokeColor.color)
                                        stroke = SolidFill(color)
                                    }
                                } else {
                                    stroke = null
                                }
                                // Any nonzero fillType value maps to 1; absent or 0 maps to 0.
                                val fillType = if (fillTypeValue == 0) 0 else 1
                                if (builder.isConsumed) {
                                    Failures.illegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
                                }
                                // The path joins the children of the innermost open group, which
                                // after a clip-path is that clip's group.
                                val stack = builder.groupStack
                                (stack.get(stack.size - 1) as GroupParams).children.add(
                                    VectorPathNode(
                                        label,
                                        pathData,
                                        fillType,
                                        fill,
                                        fillAlpha,
                                        stroke,
                                        strokeAlpha,
                                        strokeWidth,
                                        lineCap,
                                        lineJoin,
                                        miterLimit,
                                        trimStart,
                                        trimEnd,
                                        trimOffset
                                    )
                                )
                            }
                            "clip-path" -> {
                                val clipArray = ResourceKit.obtainAttributes(resources, theme, attrs, NodeKit.clipPathAttrs)
                                parser.updateConfig(clipArray.changingConfigurations)
                                val clipName = clipArray.getString(0)
                                parser.updateConfig(clipArray.changingConfigurations)
                                val label = clipName ?: ""
                                val clipString = clipArray.getString(1)
                                parser.updateConfig(clipArray.changingConfigurations)
                                if (clipString != null) {
                                    pathData = PathDataParser.parse(pathParser, clipString)
                                }
                                clipArray.recycle()
                                if (builder.isConsumed) {
                                    Failures.illegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
                                }
                                // A clip-path opens an identity-transform group carrying the clip
                                // data, and openClips makes sure it closes together with its
                                // enclosing group.
                                val group = GroupParams(label, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, pathData)
                                builder.groupStack.add(group)
                                openClips++
                            }
                        }
                    }
                }
                xml.next()
            }
            // The cached entry records both the resource value's configuration flags and those
            // gathered from every attribute array read during parsing.
            val configurations = changingConfigurations or parser.config
            val icon = builder.build()
            entry = VectorCacheEntry(icon, configurations)
            // Stored behind a WeakReference keyed by theme and id, so later loads with the same
            // theme reuse the parsed icon while it is still reachable.
            vectorCache.entries.put(cacheKey, WeakReference(entry))
        }
        val painter = Effects.rememberVectorPainter(entry.icon, composer)
        composer.end(false)
        return painter
    }
    // Uses a different group key from the vector branch, so the two branches' remembered values
    // stay apart when a resource switches between them.
    composer.startReplaceGroup(-1771643000)
    val theme = context.theme
    // The bitmap is reloaded when the theme, the resource string or the id changes; otherwise the
    // remembered image is reused.
    val stringChanged = composer.changed(string) or composer.changedInt(id)
    val invalid = composer.changed(theme) or stringChanged
    var image = composer.rememberedValue()
    if (invalid || image === RememberMarkers.EMPTY) {
        image = try {
            // Any failure, including a drawable that is not a BitmapDrawable, is wrapped in
            // ResourceLoadException along with the resource string.
            val drawable = resources.getDrawable(id, null)
            val bitmap = (drawable as BitmapDrawable).bitmap
            RasterImage(bitmap)
        } catch (e: Exception) {
            throw ResourceLoadException(5, "Error attempting to load resource: $string", e)
        }
        composer.updateRememberedValue(image)
    }
    val rasterImage = image as RasterImage
    val width = rasterImage.bitmap.width
    // Width in the high 32 bits, height in the low 32 bits
    val size = (rasterImage.bitmap.height.toLong() and 0xffffffffL) or (width.toLong() shl 32)
    // Example: a bitmap 48 wide and 32 high gives (48 shl 32) or 32 as the size handed to the
    // painter.
    val painter = RasterPainter(rasterImage, size)
    composer.end(false)
    return painter
}
