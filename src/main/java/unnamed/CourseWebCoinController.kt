package unnamed

import org.json.JSONObject

/** The coins a course page awards: the add animation and the coin counter's visibility. */
interface CourseWebCoinController {
    /** Shows the coins the params ask for; onEnd runs when the animation is over. */
    fun addCoin(params: JSONObject, onEnd: () -> Unit)

    fun setCoinVisibility(params: JSONObject)
}
