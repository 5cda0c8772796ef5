package unnamed

/** How square options share a row: the side of each and the gap between them (px). */
data class OptionSizingPlan(val itemSize: Int, val gap: Int)
