package unnamed

/** Playback control of a video player view. */
interface VideoPlayerControls {
    /** Position of the playback in ms. */
    val currentPosition: Long

    fun seekTo(positionMs: Long)

    fun pause()

    /** Stops playback and frees the player; the view cannot play again. */
    fun release()
}
