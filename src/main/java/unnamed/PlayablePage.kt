package unnamed

/** A question page that plays something of its own, which stops when the answer video plays. */
interface PlayablePage {
    fun stopPlaying()
}
