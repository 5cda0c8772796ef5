package unnamed

import androidx.fragment.app.Fragment

/**
 * A web app's native side: registers its JS APIs on the web app's view ([register]) and follows
 * the page's pauses and resumes for speech recognition.
 */
interface JsBridge {
    fun resumeRecognition()

    fun pauseRecognition()

    fun register(
        communicateUseCase: ViewLogger,
        eventDispatcher: EventBus2,
        getHostFragment: () -> Fragment?,
        options: BridgeOptions?,
    )
}

/** Options of a JS bridge's registration: whether the page is the close-reading studio's (it gets the studio's API too). */
class BridgeOptions(val closeReadingStudio: Boolean = false)
