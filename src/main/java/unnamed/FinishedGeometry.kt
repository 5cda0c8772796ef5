package unnamed

/**
 * Size of the today card's finished mark: its outer [width] and [height] in px, the height of its
 * body (the part level with the difficulty badge) and the width it takes up in the card's row.
 */
data class FinishedGeometry(
    val width: Int,
    val height: Int,
    val bodyHeight: Float,
    val occupiedWidth: Int,
)
