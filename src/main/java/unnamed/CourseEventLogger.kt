package unnamed

import org.json.JSONObject

/**
 * The course JS API's chapter data: the page's chapter data is logged and posted to the web app's
 * host as a [ChapterDataEvent].
 */
class CourseEventLogger(
    private val eventDispatcher: EventBus2,
    private val loggerProvider: () -> TaggedLog,
) : CourseWebDataController {
    override fun setChapterData(params: JSONObject) {
        loggerProvider().info("chapter data: $params")
        eventDispatcher.post(ChapterDataEvent(params.toString()))
    }
}

/** The chapter data a course page set, as JSON text. */
data class ChapterDataEvent(val data: String) : UiEvent
