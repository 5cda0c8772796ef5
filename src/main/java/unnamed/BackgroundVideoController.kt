package unnamed

import org.json.JSONObject

/** The video a course page plays behind itself, as a sequence of clips. */
interface BackgroundVideoController {
    fun setConfig(params: JSONObject, onReturn: (data: Any) -> Unit)

    fun playSequence(params: JSONObject)

    fun stop()

    fun pause()

    fun resume()

    /** Answers with the index of the clip now playing. */
    fun getCurrentIndex(onReturn: (data: Any) -> Unit)
}
