package unnamed

/** An animation host that can be marked paused and redrawn. */
interface AnimatableHost {
    var paused: Boolean

    fun refresh()
}
