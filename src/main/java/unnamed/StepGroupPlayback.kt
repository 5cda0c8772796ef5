package unnamed

import androidx.lifecycle.ViewModel

/** A step page whose video the course's web app plays and pauses. */
interface VideoPlaybackOwner {
    /** Plays or pauses the page's video; false when the page cannot now. */
    fun updatePlaybackState(isPlaying: Boolean): Boolean

    fun isVideoPlaying(): Boolean
}

/** A step page whose web app can be paused and resumed, and that may take a back press first. */
interface WebAppPlaybackOwner {
    /** Resumes or pauses the page's web view; false when the page cannot now. */
    fun setWebAppPlayback(play: Boolean): Boolean

    fun shouldConsumeBackPress(hasChildPopped: Boolean): Boolean
}

/** The state a native step page shares with its video and web-app pages, kept in the step page's store. */
class StepGroupSharedViewModel : ViewModel()

/** The loggers of LogHelper, under the name the native step page calls them. */
typealias LogFactory = LogHelper

/** The step pages' web-app event model: the same as [ApiEventViewModel], the model the UE web app posts its events to. */
typealias UEWebAppApiViewModel = ApiEventViewModel
