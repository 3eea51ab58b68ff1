// Stands in for Jetpack WindowManager's Bounds: a window rectangle.
package app.core

/**
 * WindowManager's Bounds rejects left > right or top > bottom; this stub accepts them.
 */
class Bounds(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int) {
    fun width(): Int = right - left

    fun height(): Int = bottom - top

    override fun equals(other: Any?): Boolean =
        other is Bounds && left == other.left && top == other.top && right == other.right && bottom == other.bottom

    override fun hashCode(): Int = ((left * 31 + top) * 31 + right) * 31 + bottom

    override fun toString(): String = "Bounds { [$left,$top,$right,$bottom] }"
}

/** WindowManager's FoldingFeature.Type. */
class FoldType private constructor(private val description: String) {
    override fun toString(): String = description

    companion object {
        @JvmField val FOLD = FoldType("FOLD")
        @JvmField val HINGE = FoldType("HINGE")
    }
}

/** WindowManager's FoldingFeature.State. */
class FoldState private constructor(private val description: String) {
    override fun toString(): String = description

    companion object {
        @JvmField val FLAT = FoldState("FLAT")
        @JvmField val HALF_OPENED = FoldState("HALF_OPENED")
    }
}
