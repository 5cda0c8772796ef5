package unnamed

/** A video control view that can go back to its first state (progress at the start, nothing pressed). */
interface ResettableControlView {
    fun reset()
}
