package unnamed

/** A player as its holders see it: whether it waits for data. */
interface CommonPlayer {
    fun setBuffering(buffering: Boolean)
}
