package unnamed

/**
 * A step page that shows its web app over a half-screen video, as the course JS API drives it
 * ([StepGroupVideoBridgeDelegate]): the video's layer and the web app's view, each answering
 * whether it could apply the change.
 */
interface StepGroupVideoBridge : StepGroupVideoBridgeDelegate, VideoPlayingProvider {
    fun setHalfVideoOnTop(isVideoOnTop: Boolean): Boolean

    fun setWebAppVisible(visible: Boolean): Boolean

    override fun setHalfVideoLayer(isVideoOnTop: Boolean): Boolean = setHalfVideoOnTop(isVideoOnTop)

    /** A see-through web app shows the video under it: the page hides its web app view. */
    override fun setWebViewTransparent(transparent: Boolean): Boolean = setWebAppVisible(!transparent)
}

/** Whether a step page's video plays now. */
interface VideoPlayingProvider {
    fun isVideoPlaying(): Boolean
}
