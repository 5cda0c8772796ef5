package unnamed

import android.os.SystemClock
import com.vallenix.android.zebraenglish.exhibit.data.ShowRemark
import com.vallenix.android.zebraenglish.frog.FrogLogger

/**
 * Follows how long a remark's voice is listened to: [reportShown] starts a session when the voice
 * starts playing, [report] ends it, logging the event with the time listened (ms), the remark and
 * why it stopped (suspendType: 1 played to its end, 2 paused by the child, 3 left). A report with
 * no session running logs nothing.
 */
class VoiceCommentMonitor {
    private var remark: ShowRemark? = null
    private var startTime = -1L

    fun reportShown(remark: ShowRemark?) {
        remark ?: return
        this.remark = remark
        startTime = SystemClock.elapsedRealtime()
    }

    fun report(suspendType: Int, eventName: String) {
        val remark = remark ?: return
        if (startTime == -1L) return
        val duration = SystemClock.elapsedRealtime() - startTime
        FrogLogger.logEvent(
            eventName,
            "suspendtime" to duration,
            "showid" to remark.showId,
            "suspendtype" to suspendType,
            "remarkid" to remark.id,
        )
        startTime = -1L
    }
}
