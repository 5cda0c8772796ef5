package unnamed

/** Where a web app view's events go. */
interface EventDispatcher {
    /** Hears the events of a web app view. */
    fun interface Listener {
        fun onEvent(event: Any)
    }
}
