// Stands in for media3's Metadata, its MP4 metadata entries and frames, ParsableByteArray and Log, and the Guava helpers they use, under the names UiHelpers.kt uses.
package app.core

import android.util.Log

/** Metadata.Entry. */
open class MetadataEntry

/** Metadata: a list of entries. */
open class MetadataBundle(@JvmField val entries: Array<MetadataEntry>) {
    constructor() : this(arrayOf())

    /**
     * Builds a new bundle even when nothing is added, unlike media3's copyWithAppendedEntries,
     * which then returns the same Metadata.
     */
    fun withEntries(vararg more: MetadataEntry): MetadataBundle = MetadataBundle(arrayOf(*entries, *more))

    fun withAll(other: MetadataBundle?): MetadataBundle = if (other == null) this else withEntries(*other.entries)
}

/** MdtaMetadataEntry. */
class KeyedEntry(@JvmField val key: String, @JvmField val value: ByteArray) : MetadataEntry()

/** Id3Frame. */
open class MetadataFrame(@JvmField val id: String) : MetadataEntry()

/** TextInformationFrame. */
class TextFrame(id: String, @JvmField val description: String?, @JvmField val values: List<*>) : MetadataFrame(id)

/** CommentFrame. */
class CommentFrame(@JvmField val language: String, @JvmField val description: String, @JvmField val text: String) : MetadataFrame("COMM")

/** Format.Builder's metadata. */
class FormatBuilder {
    @JvmField
    var metadata: MetadataBundle? = null

    @JvmField
    var containerMimeType: String? = null

    fun setContainerMimeType(mimeType: String?): FormatBuilder {
        containerMimeType = mimeType
        return this
    }
}

/** Metadata holding the given entries. */
class MetadataList(vararg entries: MetadataEntry) : MetadataBundle(arrayOf(*entries))

/** MotionPhotoMetadata: where a motion photo's image and video lie in the file. */
class MotionPhotoEntry(
    @JvmField val photoStartPosition: Long,
    @JvmField val photoSize: Long,
    @JvmField val photoPresentationTimestampUs: Long,
    @JvmField val videoStartPosition: Long,
    @JvmField val videoSize: Long,
) : MetadataEntry()

object MediaLog {
    @JvmStatic
    fun warn(message: String) {
        Log.w("MetadataUtil", message)
    }
}

object AtomNames {
    /** The four-character name of an atom type. */
    @JvmStatic
    fun typeName(type: Int): String =
        String(charArrayOf((type shr 24 and 0xff).toChar(), (type shr 16 and 0xff).toChar(), (type shr 8 and 0xff).toChar(), (type and 0xff).toChar()))
}

/** ParsableByteArray: reads big-endian values from a byte array. */
class ByteParser(@JvmField val data: ByteArray) {
    @JvmField
    var position = 0

    fun readUnsignedByte(): Int = data[position++].toInt() and 0xff

    fun peekUnsignedByte(): Int = data[position].toInt() and 0xff

    fun readUnsignedShort(): Int = (readUnsignedByte() shl 8) or readUnsignedByte()

    fun readUnsignedInt24(): Int = (readUnsignedShort() shl 8) or readUnsignedByte()

    fun readInt(): Int = (readUnsignedShort() shl 16) or readUnsignedShort()

    fun readUnsignedIntToInt(): Int {
        val value = readInt()
        if (value < 0) throw IllegalStateException("Top bit not zero: $value")
        return value
    }

    fun skipBytes(count: Int) {
        // Moves the position with no bounds check, unlike media3's skipBytes, which throws
        // IllegalArgumentException when the new position passes the limit.
        position += count
    }

    fun readString(length: Int): String {
        val text = String(data, position, length, Charsets.UTF_8)
        position += length
        return text
    }
}

/** The input stream Guava's ByteStreams reads. */
abstract class ByteInput : java.io.InputStream()

object ImmutableLists {
    @JvmStatic
    fun fromArray(items: Array<Any?>, count: Int): List<Any?> = java.util.Collections.unmodifiableList(items.copyOf(count).asList())
}

object CapacityMath {
    /** ImmutableCollection.Builder.expandedCapacity. */
    @JvmStatic
    fun expandedCapacity(oldCapacity: Int, minCapacity: Int): Int {
        if (minCapacity < 0) throw AssertionError("cannot store more than MAX_VALUE elements")
        var newCapacity = oldCapacity + (oldCapacity shr 1) + 1
        if (newCapacity < minCapacity) newCapacity = Integer.highestOneBit(minCapacity - 1) shl 1
        if (newCapacity < 0) newCapacity = Int.MAX_VALUE
        return newCapacity
    }
}

object ArgChecks {
    @JvmStatic
    fun checkNonNegative(name: String, value: Int): Int {
        if (value < 0) throw IllegalArgumentException("$name cannot be negative but was: $value")
        return value
    }
}
