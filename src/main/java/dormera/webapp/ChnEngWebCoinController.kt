package dormera.webapp

import org.json.JSONObject
import unnamed.ConfigActionSink
import unnamed.CourseWebCoinController

/**
 * The course page's coin requests ({"count": n, "style": s} to add coins, {"visible": b} for the
 * counter), handed to the sink that shows them: the page's coin view or the event bus.
 */
class ChnEngWebCoinController(private val sink: ConfigActionSink) : CourseWebCoinController {

    override fun addCoin(params: JSONObject, onEnd: () -> Unit) {
        sink.addCoin(params.optString("style", ""), onEnd, params.optInt("count", 0))
    }

    override fun setCoinVisibility(params: JSONObject) {
        sink.setCoinVisible(params.optBoolean("visible", true))
    }
}
