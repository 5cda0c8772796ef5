package unnamed

import com.vallenix.android.zebraenglish.fragment.QuestionFragment.QuestionFragmentDelegate

/**
 * The delegate of a page that may be skipped (an additional question): it knows whether its
 * question ([questionId]) was already answered, it skips the question when the page finishes
 * without an answer, and it changes the pager's swipe state only while its page is the one shown.
 */
class AnswerAwareDelegate(
    private val base: QuestionFragmentDelegate,
    val questionId: Long,
    private val submitted: Boolean,
    private val onSkip: () -> Unit,
    private val isCurrentPage: (Int) -> Boolean,
) : QuestionFragmentDelegate by base {

    override fun isSubmitted(): Boolean = submitted

    override fun finishPage() = onSkip()

    override fun setPageState(lastIndex: Int, processing: Boolean, playing: Boolean) {
        if (isCurrentPage(lastIndex)) {
            base.setPageState(lastIndex, processing, playing)
        }
    }
}
