package unnamed

/**
 * The options an art question shows, in the order shown, with the size of a card and the space above
 * the row (px); a null size leaves the card to its picture.
 */
data class ArtOptionsData(
    val cards: List<ArtOptionCard>,
    val type: Int?,
    val cardWidth: Int?,
    val cardHeight: Int?,
    val paddingTop: Int?
)
