/*
 * Question fragment base that pins the page as interactive, never submit-enabled, never skippable
 * and always ready to show. Question start is a sealed no-op, while the reset, clear and
 * before-submit hooks are empty and left open for subclasses.
 */
package unnamed

import com.vallenix.android.zebraenglish.fragment.QuestionFragment

abstract class AbstractQuestionFragment : QuestionFragment(), QuestionPageCallback {

    final override fun isInteractive(): Boolean {
        return true
    }

    final override fun setSwipeDisabled(swipeDisabled: Boolean) {
        super.setSwipeDisabled(swipeDisabled)
    }

    final override fun isSubmitEnabled(): Boolean {
        return false
    }

    final override fun isSkippable(): Boolean {
        return false
    }

    override fun onReset() {
    }

    override fun onClear() {
    }

    final override fun onQuestionStart() {
    }

    override fun onBeforeSubmit() {
    }

    final override fun isReadyToShow(): Boolean {
        return true
    }
}
