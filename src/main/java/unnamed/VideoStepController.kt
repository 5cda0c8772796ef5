package unnamed

/**
 * A step page's video as its tasks drive it: pause it, seek it, play it until the page stops it
 * ([awaitExecute]: from where it is, or started if it never played; [awaitResume]: resumed), and
 * wait until the page's player is set up ([awaitLoaded]).
 */
interface VideoStepController {
    fun pauseVideo()

    fun seekTo(position: Long)

    suspend fun awaitResume()

    suspend fun awaitExecute()

    suspend fun awaitLoaded()

    fun isVideoPlaying(): Boolean
}
