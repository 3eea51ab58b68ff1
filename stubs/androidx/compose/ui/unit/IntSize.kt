// Compose stand-in: an integer size packed as width in the high 32 bits and height in the low 32.
package androidx.compose.ui.unit

open class IntSize(@JvmField val packedValue: Long)
