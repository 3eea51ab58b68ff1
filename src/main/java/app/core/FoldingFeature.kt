/*
 * Immutable description of a hardware fold whose constructor rejects bounds that are empty or that
 * touch neither the top nor the left window edge.
 */
package app.core

data class HardwareFoldingFeature(val bounds: Bounds, val type: FoldType, val state: FoldState) {
    init {
        // Only fails when both sides are zero, so a zero-width line with some height passes.
        require(!(bounds.width() == 0 && bounds.height() == 0)) {
            "Bounds must be non zero"
        }
        // Example: left=0, top=40 passes; left=10, top=40 throws.
        require(!(bounds.left != 0 && bounds.top != 0)) {
            "Bounding rectangle must start at the top or left window edge for folding features"
        }
    }

    override fun toString(): String =
        "${HardwareFoldingFeature::class.java.simpleName} { $bounds, type=$type, state=$state }"
}
