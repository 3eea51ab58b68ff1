// Compose stand-in: Offset, a 2D offset in pixels that adds and subtracts per axis.
package androidx.compose.ui.geometry

class Offset(val x: Float, val y: Float) {
    operator fun plus(other: Offset) = Offset(x + other.x, y + other.y)

    operator fun minus(other: Offset) = Offset(x - other.x, y - other.y)

    override fun equals(other: Any?) = other is Offset && other.x == x && other.y == y

    override fun hashCode() = 31 * x.hashCode() + y.hashCode()

    override fun toString() = "Offset($x, $y)"

    companion object {
        val Zero = Offset(0f, 0f)
    }
}
