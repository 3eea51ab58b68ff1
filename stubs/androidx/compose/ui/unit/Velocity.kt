// Compose stand-in: Velocity, a 2D velocity in pixels per second that adds and subtracts per axis.
package androidx.compose.ui.unit

class Velocity(val x: Float, val y: Float) {
    operator fun plus(other: Velocity) = Velocity(x + other.x, y + other.y)

    operator fun minus(other: Velocity) = Velocity(x - other.x, y - other.y)

    override fun equals(other: Any?) = other is Velocity && other.x == x && other.y == y

    override fun hashCode() = 31 * x.hashCode() + y.hashCode()

    override fun toString() = "Velocity($x, $y)"

    companion object {
        val Zero = Velocity(0f, 0f)
    }
}
