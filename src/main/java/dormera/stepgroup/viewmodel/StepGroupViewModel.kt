package dormera.stepgroup.viewmodel

import androidx.lifecycle.ViewModel
import dormera.eng.StepGroup
import unnamed.StepGroupRepository

/** The step groups of a chapter page's chapter, as the pager and its pages read them. */
class StepGroupChapterSource {
    @get:JvmName("stepGroupList")
    var stepGroups: List<StepGroup> = emptyList()

    fun stepGroups(): List<StepGroup> = stepGroups

    fun getStepGroups(): List<StepGroup> = stepGroups
}

/**
 * The step-group pager's state, kept in the pager's store: the chapter's groups, the page
 * selected, and the pages' listeners. A group's page that is done (its web app ended, its video
 * finished) moves the pager to the next group; after the last one the chapter is complete.
 */
class StepGroupViewModel(
    val chapterSource: StepGroupChapterSource,
    val repository: StepGroupRepository
) : ViewModel(), StepGroupViewModelApi {

    override val pageUseCase = StepGroupPageUseCaseImpl()

    /** The same as [pageUseCase]. */
    val pageRegistry: StepGroupPageUseCaseImpl
        get() = pageUseCase

    /** The same as [chapterSource]. */
    val pageData: StepGroupChapterSource
        get() = chapterSource
    override val dataSource: StepGroupChapterSource
        get() = chapterSource

    fun setStepGroups(stepGroups: List<StepGroup>) {
        chapterSource.stepGroups = stepGroups
    }

    fun selectStepGroup(position: Int) {
        repository.select(position)
        pageUseCase.select(position)
    }

    /** The group at the selected page is done: the next one shows, or the chapter is complete. */
    fun finishStepGroup() {
        val next = pageUseCase.selectedPosition + 1
        if (next < chapterSource.stepGroups().size) {
            repository.moveTo(next)
        } else {
            repository.complete()
        }
    }

    fun onStepGroupEnd() = finishStepGroup()

    fun onWebAppEnd() = finishStepGroup()

    override fun onStepGroupFinished() = finishStepGroup()

    /** A blank page passes on its first user report: its group is done. */
    fun onUserReportReceived() = finishStepGroup()

    /** Keeps the step page's user reports for the chapter's report, and tells the selected page. */
    fun sendUserReport(reports: Collection<*>) {
        repository.addUserReports(reports)
        pageUseCase.dispatchUserReport()
    }

    fun submitUserReports(reports: Collection<*>) = sendUserReport(reports)

    /** A report list goes in as its reports; any other report as one. */
    override fun submitUserReport(report: Any?) = sendUserReport(report as? Collection<*> ?: listOf(report))

    fun onPageDestroyed(position: Int) {
        pageUseCase.remove(position)
    }

    override fun onPageViewDestroyed(position: Int) = onPageDestroyed(position)
}
