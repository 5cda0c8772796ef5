/*
 * Each instance holds one random session id and sends session events to SlsClog along with the
 * current version.
 */
package unnamed

import androidx.lifecycle.ViewModel
import com.vallenix.android.zebraenglish.log.SlsClog
import java.util.UUID

/**
 * 会话日志的共享状态：sessionId、version 和流程事件（complete / exit）。
 */
class SessionLogViewModel : ViewModel() {
    val sessionId: String = UUID.randomUUID().toString()
    var version: Int = 1

    var started: Boolean = false
    var finished: Boolean = false

    /** 流程结束事件：success=true 上报 complete，false 上报 exit。 */
    fun finishSession(success: Boolean) {
        // Nothing is logged before a caller sets started, or on a second call, so at most one
        // complete or exit event is sent.
        if (!started || finished) return
        finished = true
        logEvent(if (success) "complete" else "exit", null, null)
    }

    fun logEvent(event: String, reason: String?, phase: String?) {
        SlsClog.log(
            "english/hamster/session",
            "version" to version,
            "sessionId" to sessionId,
            "event" to event,
            "reason" to reason,
            "phase" to phase,
        )
    }

}
