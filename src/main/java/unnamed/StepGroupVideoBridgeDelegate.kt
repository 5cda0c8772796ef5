package unnamed

/**
 * The step group page that shows a course web page over a video; each setter answers whether it
 * could apply the change.
 */
interface StepGroupVideoBridgeDelegate {
    fun setWebViewTransparent(transparent: Boolean): Boolean

    fun setVideoPlaying(isPlaying: Boolean): Boolean

    fun setHalfVideoLayer(isVideoOnTop: Boolean): Boolean

    fun isVideoPlaying(): Boolean
}
