// Compose stand-in: MutableVector, a growable list (here over an ArrayList).
package androidx.compose.runtime.collection

class MutableVector<T>(capacity: Int) {
    private val items = ArrayList<T>(capacity)

    val size: Int
        get() = items.size

    fun add(element: T): Boolean = items.add(element)

    fun isEmpty(): Boolean = items.isEmpty()

    fun removeAt(index: Int): T = items.removeAt(index)
}
