package unnamed

import dormera.newchapter.viewModel.ChapterPageUIConfig
import newchapter.ChapterInfo

/** The result page's side of the chapter: its UI config once the chapter is loaded, and the reporter of the finished chapter. */
class ChapterResultPageManager(
    private val chapterInfo: ChapterInfo,
    private val eventReporter: ChapterEventReporter?
) {
    fun uiConfig(): ChapterPageUIConfig? = chapterInfo.chapter?.let { ChapterPageUIConfig(it.name, it.iconUrl) }

    fun eventReporter(): ChapterEventReporter? = eventReporter
}
