package unnamed

/** Option order helpers of the question pages. */
object ReplyResults {
    /** A shuffled copy of [items]. */
    @JvmStatic
    fun <T> shuffle(items: List<T>): List<T> = items.shuffled()
}
