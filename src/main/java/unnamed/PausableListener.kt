package unnamed

/** A page listener that stops while the page is covered and goes on afterwards. */
interface PausableListener : SubjectListener {
    fun pause()
    fun resume()
}
