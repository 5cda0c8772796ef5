package unnamed

/** What a question page tells its pager beyond the quiz fragment's own calls. */
interface QuestionPageCallback {
    fun isSubmitEnabled(): Boolean
    fun isSkippable(): Boolean
    fun onReset()
    fun onClear()
    fun onBeforeSubmit()
    fun isReadyToShow(): Boolean
}
