package unnamed

/** A step page's video as its page drives it: play (from the start or on), pause, resume, prepare, stop. */
interface PlayController {
    fun isPlaying(): Boolean

    /** Paused after it played (not merely prepared). */
    fun isPaused(): Boolean

    /** Plays the video; [fromStart] plays it from its beginning. */
    fun play(fromStart: Boolean)

    fun pause()

    fun resume()

    /** Loads the video without playing it. */
    fun prepare()

    fun stop()
}
