package unnamed

import com.vallenix.android.zebraenglish.frog.FrogLogger
import com.vallenix.android.zebraenglish.parentlive.ParentLiveMission

/** The click on a parent live card of the home list: where the card sits, the part tapped and its state. */
object MissionClickLogger {
    @JvmStatic
    fun logClick(cardPosition: String?, cardArea: String, cardStatus: String, mission: ParentLiveMission) {
        FrogLogger.logEvent(
            "/click/StudyCenter/missionCard",
            "cardpositon" to cardPosition,
            "cardstatus" to cardStatus,
            "cardarea" to cardArea,
            "roomid" to mission.roomId,
            "subject" to mission.subject,
        )
    }
}
