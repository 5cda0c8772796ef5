package unnamed

import com.vallenix.android.zebraenglish.log.SlsClog

/** Reports a today card whose type this app version cannot show, with the card's JSON. */
object TodayTaskReporter {
    fun report(type: Int, json: String) {
        SlsClog.log("homeHD/unknownTodayType", "type" to type.toString(), "json" to json)
    }
}
