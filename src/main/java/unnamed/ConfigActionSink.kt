package unnamed

/** Where a course page's coin requests go: the coin animation and the counter's visibility. */
interface ConfigActionSink {
    /** Shows [count] coins in [style]; [onEnd] runs when the animation is over. */
    fun addCoin(style: String, onEnd: () -> Unit, count: Int)

    fun setCoinVisible(visible: Boolean)
}
