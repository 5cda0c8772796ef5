package unnamed

import dormera.newchapter.viewModel.ChapterPageUIConfig
import newchapter.ChapterInfo

/** The result page's side of the chapter: its UI config, once the chapter is loaded. */
class ChapterResultPageManager(private val chapterInfo: ChapterInfo) {
    fun uiConfig(): ChapterPageUIConfig? = chapterInfo.chapter?.let { ChapterPageUIConfig(it.name, it.iconUrl) }
}
