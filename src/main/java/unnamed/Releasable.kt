package unnamed

/** Something holding a resource that its owner releases when done with it. */
interface Releasable {
    fun release()
}
