package dormera.stepgroup.viewmodel

/** What the native step page uses of its [StepGroupViewModel]. */
interface StepGroupViewModelApi {
    val dataSource: StepGroupChapterSource
    val pageUseCase: StepGroupPageUseCaseImpl

    fun submitUserReport(report: Any?)

    fun onPageViewDestroyed(position: Int)

    fun onStepGroupFinished()
}
