/*
 * Hosts an English word-line question page and hands the actual line UI to a child
 * LineQuestionBlockFragment. The child is created and added only on a fresh start. After
 * recreation, onRestoreChildFragment picks up the restored child and gives it a new question
 * delegate. Focus and visibility callbacks toggle the paused, enabled and return-dialog state, and
 * they forward page-visible and flip calls to the child.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.vallenix.android.chneng.databinding.FragmentWordLineQuestionBinding
import galrinia.eng.EngWordLineQuestionContent
import galrinia.eng.line.EngWordLineQuestionDelegate
import galrinia.eng.line.EngWordLineViewFragment
import galrinia.line.LineQuestionBlockFragment

class WordLineQuestionFragment : BaseQuestionFragment<EngWordLineQuestionContent>(), QuestionPageCallback, QuestionPage {

    private var viewBinding: FragmentWordLineQuestionBinding by ViewBindingDelegate(this)

    var lineBlockFragment: LineQuestionBlockFragment? = null
    /**
     * Returns the first question item at this page's index, or null when the quiz data or its
     * items are absent.
     */
    override fun questionWrapper() = quizData?.getQuestionItems(index)?.firstOrNull()

    private val delayMs = 500

    override fun getDelayMs() = delayMs

    override fun onFocus() {
        paused = true
        setReturnDialogState(true)
    }

    override fun resetState() {
        setReturnDialogState(false)
        paused = false
    }

    override fun onAnswerCleared() {
    }

    override fun resetLineBlock() {
        lineBlockFragment?.reset()
    }

    override fun onConfigChanged(configChanged: Boolean) {
    }

    override fun isSkippable(): Boolean = false

    override fun isHintEnabled(): Boolean = false

    override fun onEnterPage() {
    }

    override fun onVisible() {
        super.onVisible()
        enabled = true
        lineBlockFragment?.onPageVisible()

        /**
         * 处于 locked 状态时不需要改变页面状态
         */
        if (!isInLockedStatus()) {
            delegate?.setPageState(index, false, false)
        }

        lineBlockFragment?.let {
            // Flips only when the child has flagged a pending flip for its next visibility.
            if (it.needFlipWhenVisible) {
                it.flip()
            }
        }

    }

    /**
     * True only when the delegate's total count is 1001, 1002 or 1003; a null delegate or count
     * gives false.
     */
    fun isInLockedStatus(): Boolean = arrayOf<Int?>(1001, 1003, 1002).contains(delegate?.getTotalCount())


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // No child is created while the delegate is null. this@WordLineQuestionFragment is needed
        // because inside apply, this refers to the delegate.
        delegate?.apply {
            // Skipping this when there is saved state keeps a second child from being added on top
            // of the one the fragment manager restores.
            if (savedInstanceState == null) {
                lineBlockFragment = EngWordLineViewFragment()
                lineBlockFragment?.questionDelegate =
                    EngWordLineQuestionDelegate(this@WordLineQuestionFragment)
                childFragmentManager
                    .beginTransaction()
                    .add(R.id.container_line_block, lineBlockFragment!!)
                    .commit()
            }
        }
    }

    override fun onRestoreChildFragment(restoredFragment: Fragment) {
        super.onRestoreChildFragment(restoredFragment)
        when (restoredFragment) {
            is LineQuestionBlockFragment -> {
                lineBlockFragment = restoredFragment
                lineBlockFragment?.questionDelegate =
                    EngWordLineQuestionDelegate(this@WordLineQuestionFragment)
            }
        }
    }

    override fun isNeedReload(): Boolean {
        return true
    }

    override fun innerCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentWordLineQuestionBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun isAutoSubmit(): Boolean = true
}
