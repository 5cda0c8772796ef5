package unnamed

import android.os.SystemClock
import com.vallenix.android.zebraenglish.frog.FrogLogger

/** What a tracker's parameters describe: the whole chapter or the step group showing. */
enum class TrackScope {
    Chapter,
    StepGroup
}

/**
 * The step group showing, as the chapter's time logs describe it: what it plays (its scene or
 * step type, its content), its video and where the video is, and whether its time counts.
 */
class StepGroupTracker {
    var isActive: Boolean = false
    var enabled: Boolean = false
    var stepType: String? = null
    var scene: String? = null
    var contentType: String? = null
    var progress: Long = 0L
    var startDelay: Long = 0L
    var videoIdProvider: (() -> Any?)? = null
    var videoUrlProvider: (() -> String?)? = null
    /** Whether time now counts (false while the step's video is paused). */
    var isCounting: () -> Boolean = { true }
    var onFinish: (() -> Unit)? = null

    /** The step group's parameters for a log of [scope]. */
    fun params(scope: TrackScope): Array<Pair<String, Any?>> = arrayOf(
        "scope" to scope.name,
        "stepType" to (stepType ?: scene),
        "contentType" to contentType,
        "videoId" to videoIdProvider?.invoke(),
        "videoUrl" to videoUrlProvider?.invoke(),
        "progress" to progress
    )
}

/** Changes the step group's tracking state. */
fun StepGroupTracker.runInStepGroup(block: StepGroupTracker.() -> Unit) {
    block()
}

/** Time since a chapter page's chapter started (ms). */
class ChapterTimer {
    private var startedAt = 0L

    fun start() {
        startedAt = SystemClock.elapsedRealtime()
    }

    fun elapsed(): Long = if (startedAt == 0L) 0L else SystemClock.elapsedRealtime() - startedAt
}

/** Logs a time event with its parameters. */
fun trackEvent(url: String, vararg params: Pair<String, Any?>) {
    FrogLogger.logTime(url, *params)
}
