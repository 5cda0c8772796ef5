package dormera.webapp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * One continuous Chinese scoring session over [expectedCount] sentences: the scores arrive one a
 * read, then one summary. After the next-to-last read the summary is awaited (runOnScore); when
 * it does not come in time [onTimeout] ends the session.
 */
class ChineseContinuousScoreSession(
    val expectedCount: Int,
    val scope: CoroutineScope,
    val onTimeout: () -> Unit,
) {
    enum class Action { DELIVER, DELIVER_AND_COMPLETE, IGNORE }

    var cancelled = false
    var stopRequested = false
    var summaryDone = false
    var completed = false
    var timeoutJob: Job? = null
    var scoreJob: Job? = null

    companion object {
        /** How long the summary is awaited after the next-to-last read; this port's choice. */
        const val SUMMARY_WAIT_MS = 30_000L
    }
}

/** Awaits the summary of the session; without it in time the session times out. */
internal suspend fun runOnScore(session: ChineseContinuousScoreSession) {
    delay(ChineseContinuousScoreSession.SUMMARY_WAIT_MS)
    if (!session.summaryDone && !session.cancelled) {
        session.onTimeout()
    }
}
