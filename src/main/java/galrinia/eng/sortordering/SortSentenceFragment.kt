/*
 * Drives one sentence-ordering question page, where option words are placed into blanks in a stem
 * sentence shown by fillSentenceView. afterViewsInflate builds a SortSentenceHelper from the
 * delegate's question, and onActivityCreated hands its rows and options to the view. In weekly
 * mode the page then restores a saved JSON answer into the blanks. It shows the filled sentence
 * either as an editable view or as a read-only multi-line view with the correct text beneath.
 * Otherwise a highlighted stem text is prepared and later cross-faded in by doPass, which reports
 * the pass to the delegate after a star reward.
 */
package galrinia.eng.sortordering

import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.chneng.databinding.FragmentSortSentenceLayoutBinding
import com.vallenix.android.zebraenglish.bridgebook.data.TextItem
import com.vallenix.android.zebraenglish.fragment.QuestionFragment
import com.vallenix.android.zebraenglish.storage.FlatResourcesHelper
import com.vallenix.android.zebraenglish.util.delayWithLifecycle
import com.vallenix.android.zebraenglish.util.image.loadImage
import com.vallenix.android.zebraenglish.util.ui.setViewHeight
import com.vallenix.android.zebraenglish.util.ui.setViewWidth
import com.zebra.android.common.util.DisplayUtils
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.ViewBindingDelegate
import unnamed.JsonUtil
import unnamed.Logger
import unnamed.QuestionPageCallback
import unnamed.SortSentenceHelper
import unnamed.SortSentencePassAnimatorListener
import unnamed.SortSentencePlayAudioCallback
import unnamed.dpToPx
import unnamed.isFirstPage
import unnamed.isWeekly
import unnamed.passResultType
import unnamed.safeResume
import unnamed.waitForValue
import galrinia.EngConjunctionAnswerContent
import galrinia.eng.SortSentenceQuestionContent
import java.util.LinkedHashMap

class SortSentenceFragment : QuestionFragment(), QuestionPageCallback {
    var binding: FragmentSortSentenceLayoutBinding by ViewBindingDelegate(this)
    /**
     * Set to false by doPass, which then stays suspended until this becomes true again.
     */
    val readyState = MutableLiveData(false)
    private var index2 = 0
    private var audioPlaying = false
    var chosenOptionIndex = 0
    var chosenBlankIndex = 0
    @JvmField var helper: SortSentenceHelper? = null
    /**
     * Maps blank location (its order among the selected items) to the option index placed there;
     * LinkedHashMap keeps insertion order.
     */
    @JvmField val selectedPositions = LinkedHashMap<Int, Int>()
    @JvmField var passCount = 0
    @JvmField var answerCount = 0
    /**
     * Cleared during the first part of doPass and set back before waiting for readyState.
     */
    var interactionEnabled = true
    /**
     * Once true, refreshSentenceState only reports page state instead of restoring again; reset in
     * onDestroyView.
     */
    private var answered = false
    private var restorePending = false
    /**
     * Read-only view created by restoreMultiLineView; kept so a later restore only refreshes its
     * items rather than rebuilding the layout.
     */
    private var multiLineView: SpaceMultiLineView? = null

    /**
     * Runs from onCreateView, so helper is set before onActivityCreated reads it; if arguments or
     * the first question item are missing, helper stays null.
     */
    override fun afterViewsInflate() {
        super.afterViewsInflate()
        arguments?.let {
            index2 = it.getInt("index")
            delegate?.getQuestionItems(index2)?.getOrNull(0)?.question?.let { q ->
                helper = SortSentenceHelper(q)
                (q.content as? SortSentenceQuestionContent)?.let { content ->
                    Logger.tag("SortSentenceFragment")
                    Logger.debug(content.toString())
                }
            }
        }
    }

    private fun refreshSentenceState() {
        if (answered) restoreAnswered() else restoreActive()
    }

    /**
     * Reports the page as answered; when getTotalCount() is 1002 it is always shown finished,
     * otherwise only when the count of selected items equals selectedPositions.size, e.g. 3 and 2
     * gives false.
     */
    private fun restoreAnswered() {
        val emptyCount = helper?.rows?.flatten()?.count { it.selected == true }
        val isSubmitHomeworkMode = delegate?.getTotalCount() == 1002
        val showFinished = if (isSubmitHomeworkMode) {
            true
        } else {
            emptyCount != null && selectedPositions.size == emptyCount
        }
        delegate?.setPageState(index2, true, showFinished)
    }

    // 按已保存的答案还原各个空位
    private fun restoreActive() {
        // Without a helper or a first question item nothing is restored and answered stays false.
        val helper = this.helper ?: return
        val data = delegate?.getQuestionItems(index2)?.firstOrNull() ?: return
        val rawAnswer = delegate?.getQuestionText(data.question.id) ?: ""
        // Builds new TextBean copies so filling blanks below does not alter helper.rows.
        val rows = helper.rows.map { row ->
            row.map { TextBean(it.text, it.selected, it.start, it.end, 1) }
        }
        val blanks = rows.flatten().filter { it.selected == true }
        val options = helper.options
        // A blank saved answer gives an empty list, so no blank is filled; a parse failure or a
        // type other than 171 gives null.
        val answers = if (rawAnswer.isBlank()) {
            emptyList()
        } else {
            runCatching {
                JsonUtil.parse(EngConjunctionAnswerContent::class.java, rawAnswer)
                    ?.takeIf { it.type == 171 }
                    ?.grammar
            }.getOrNull()
        }
        // Clicking is turned off when the answer is unreadable or its word count differs from the
        // blank count, e.g. 3 saved words for 4 blanks.
        if (answers == null || (!rawAnswer.isBlank() && answers.size != blanks.size)) {
            binding.fillSentenceView.setClickEnable(false)
            return
        }
        selectedPositions.clear()
        answers.forEachIndexed { location, answer ->
            // 取第一个尚未被占用且文字相同的选项
            val position = options.indices.firstOrNull {
                // Excluding already used indices lets repeated words map to separate options: with
                // answers "the","the" and options "the" at 0 and 4, the blanks get 0 and 4.
                it !in selectedPositions.values && options[it].text == answer
            }
            // Stops on the first answer with no free matching option; entries already stored in
            // selectedPositions are left as they are.
            if (position == null) {
                binding.fillSentenceView.setClickEnable(false)
                return
            }
            selectedPositions[location] = position
            blanks[location].fillText = answer
            blanks[location].state = 3
        }
        val isSubmitHomeworkMode = delegate?.getTotalCount() == 1002
        // Leaves answered false here, so a later refreshSentenceState tries the restore again.
        if (isSubmitHomeworkMode && rawAnswer.isBlank()) return
        answered = true
        if (isSubmitHomeworkMode) restoreMultiLineView(helper, rows) else restoreEditView(rows, options, blanks)
    }

    /**
     * Swaps fillSentenceView out of its parent for a vertical container holding a non-interactive
     * SpaceMultiLineView and a green text with the helper's sentences, one per line.
     */
    private fun restoreMultiLineView(helper: SortSentenceHelper, rows: List<List<TextBean>>) {
        val fillSentenceView = binding.fillSentenceView
        multiLineView?.let {
            it.setItems(rows, false, true)
            return
        }
        // If fillSentenceView has no ViewGroup parent, no swap is done and multiLineView stays
        // null.
        val parent = fillSentenceView.parent as? ViewGroup ?: return
        val newView = SpaceMultiLineView(requireContext()).apply {
            attrs = SpaceMultiLineView.SpaceMultiLineViewAttrs().apply {
                itemTextSize = fillSentenceView.getStemView().getAttrs().itemTextSize
                optionSpacing = fillSentenceView.getStemView().getAttrs().optionSpacing
                // Initial width guess matching the container's 14% padding on both sides: on a
                // 1080 px screen, max width is 777 and the padding is 151 on each side.
                containerMaxWidth = (resources.displayMetrics.widthPixels * 0.72f).toInt()
                allowLineBreak = true
            }
            setItems(rows, false, true)
        }
        parent.removeView(fillSentenceView)
        val container = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            val horizontalPadding = (resources.displayMetrics.widthPixels * 0.14f).toInt()
            setPadding(horizontalPadding, dpToPx(16f), horizontalPadding, dpToPx(16f))
        }
        container.addView(
            newView,
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        )
        container.addView(
            TextView(container.context).apply {
                text = "正确答案：\n" + helper.textItems.joinToString("\n") { it.text ?: "" }
                textSize = fillSentenceView.getStemView().getAttrs().itemTextSize
                gravity = Gravity.CENTER
                setPadding(0, dpToPx(16f), 0, 0)
                setTextColor(Color.rgb(55, 145, 65))
            },
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        )
        // A freshly built container is normally not laid out yet, so its real width is applied
        // from the one-shot layout listener.
        if (container.isLaidOut && !container.isLayoutRequested) {
            updateWidth(newView, container, rows)
        } else {
            container.addOnLayoutChangeListener(WidthLayoutListener(newView, rows))
        }
        // Reusing the fill view's layout params puts the container in the same slot.
        parent.addView(container, fillSentenceView.layoutParams)
        multiLineView = newView
        fillSentenceView.setClickEnable(false)
    }

    private fun restoreEditView(rows: List<List<TextBean>>, options: List<TextBean>, blanks: List<TextBean>) {
        // Each value pairs the chosen option index with whether its text equals the blank's
        // expected text, e.g. location 0 -> (2, true).
        val selections = selectedPositions.mapValues { (location, position) ->
            position to (options[position].text == blanks[location].text)
        }
        // The view's own chosen state is cleared first so setData starts from the restored
        // selections only.
        binding.fillSentenceView.apply {
            chosenPositions.clear()
            chosenIndex = 0
            chosenCount = 0
            optionItems.clear()
            blankItems.clear()
            setData(rows, options, selections, true)
            setClickEnable(true)
        }
        // The page counts as finished only when every blank has a stored position.
        delegate?.setPageState(index2, true, selectedPositions.size == blanks.size)
    }

    /**
     * One-shot listener that applies the container's inner width to the multi-line view after the
     * first layout.
     */
    private class WidthLayoutListener(
        private val newView: SpaceMultiLineView,
        private val items: List<List<TextBean>>
    ) : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View,
            left: Int, top: Int, right: Int, bottom: Int,
            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
        ) {
            // Removed before updating so later layout passes do not reset the items again.
            v.removeOnLayoutChangeListener(this)
            updateWidth(newView, v, items)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // 填空
        val fillSentenceView = binding.fillSentenceView
        fillSentenceView.setChooseOptionListener(SortSentenceOptionListener(this))
        val rows = helper?.rows
        // In weekly mode choosing is off and filling is on only when getTotalCount() is not 1002;
        // layoutMode is 2 for a single row and 1 otherwise.
        fillSentenceView.config = EngChooseAndFillView.Config().apply {
            if (this@SortSentenceFragment.isWeekly()) {
                isChooseEnable = false
                val isSubmitHomeworkMode = delegate?.getTotalCount() == 1002
                isFillEnable = !isSubmitHomeworkMode
                isShowCorrect = false
                blankStyle.textColor = Color.parseColor("#222222")
            }
            blankStyle.layoutMode = if (rows != null && rows.size == 1) 2 else 1
            blankStyle.optionSpacing = 1f
        }

        // First fill has no selections; the weekly path below may replace them with saved ones.
        fillSentenceView.setData(rows, helper?.options, null, true)

        if (isWeekly()) {
            // Marks that submitAnswer should run the restore again.
            restorePending = true
            refreshSentenceState()
        } else {
            val green = Color.parseColor("#60C15B")
            val ssb = SpannableStringBuilder()
            val textItems = helper?.textItems ?: emptyList<TextItem>()
            textItems.forEach { item ->
                if (item.text != null) {
                    // Sentences are separated by CRLF, with "- " before each when questionStemType
                    // is 1.
                    if (ssb.isNotEmpty()) ssb.append("\r\n")
                    if ((helper?.question?.content as? SortSentenceQuestionContent)?.questionStemType == 1) ssb.append("- ")
                    // Target offsets are relative to the item's own text, so they are shifted by
                    // its start: substart 10, offset 3, length 4 colours 13 to 17.
                    val substart = ssb.length
                    ssb.append(item.text)
                    item.targets?.forEach {
                        ssb.setSpan(
                            ForegroundColorSpan(green),
                            substart + it.offset,
                            substart + it.offset + it.length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
            binding.tvText.text = ssb
            binding.tvText.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                binding.fillSentenceView.getStemView().getAutoTextSize()
            )
            // Hidden after the first layout pass; doPass fades it in.
            binding.tvText.post { binding.tvText.alpha = 0f }
            binding.ivCover.loadImage(
                (helper?.question?.content as? SortSentenceQuestionContent)?.imageUrl,
                radius = 12
            )
        }
        // 平板
        if (DisplayUtils.isPad()) {
            setViewWidth(dpToPx(52f), binding.playAudioView)
            setViewHeight(dpToPx(52f), binding.playAudioView)
        }
        // Top spacing is removed on weekly pages and on a first page unless the delegate reports
        // text entry.
        if ((isFirstPage() && delegate?.isTextEntry() != true) || isWeekly()) {
            (binding.spaceView1.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = 0
        }
        val playAudioView = binding.playAudioView
        playAudioView.setAudioPlayHelper(delegate?.getAudioHelper())
        playAudioView.setPlayAudioCallback(SortSentencePlayAudioCallback(this))
        // The audio path is set only when FlatResourcesHelper returns a file for the URL.
        FlatResourcesHelper.getFile(
            (helper?.question?.content as? SortSentenceQuestionContent)?.audioUrl ?: ""
        )?.let {
            playAudioView.setAudioPath(it.absolutePath)
        }
        playAudioView.setOnClickListener { playAudioView.play() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSortSentenceLayoutBinding.inflate(inflater, container, false)
        afterViewsInflate()
        return binding.root
    }

    /**
     * Resets restore state along with the view, so a recreated view restores the answer again.
     */
    override fun onDestroyView() {
        answered = false
        restorePending = false
        multiLineView = null
        selectedPositions.clear()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        binding.playAudioView.pause()
    }

    override fun onResume() {
        super.onResume()
        // audioPlaying is set by pauseAudio and onQuestionSubmitted; while true, returning to the
        // page does not resume audio.
        if (!audioPlaying) binding.playAudioView.resume()
    }

    fun pauseAudio() {
        audioPlaying = true
        binding.playAudioView.pause()
    }

    fun resumeAudio() {
        audioPlaying = false
        binding.playAudioView.resume()
    }

    override fun getIndex(): Int = index2

    fun isSpeakingQuestion(): Boolean = false

    override fun setIndex(index: Int) {
        this.index2 = index
    }

    fun isChoiceQuestion(): Boolean {
        return true
    }

    override fun isSubmitEnabled(): Boolean = false

    /**
     * Undoes onQuestionSubmitted: clears the return dialog state and resumes audio.
     */
    override fun onUnitDialogDismissed() {
        setReturnDialogState(false)
        audioPlaying = false
        binding.playAudioView.resume()
    }

    override fun setSwipeDisabled(value: Boolean) {
    }

    override fun onQuestionStart() {
    }

    fun isInteractionEnabled(): Boolean = interactionEnabled

    override fun onQuestionSubmitted() {
        setReturnDialogState(true)
        audioPlaying = true
        binding.playAudioView.pause()
    }

    fun onQuestionEnd() {
    }

    override fun isSkippable(): Boolean = false

    override fun onReset() {
    }

    override fun onClear() {
    }

    override fun onBeforeSubmit() {
    }

    override fun isReadyToShow(): Boolean = true

    /**
     * On weekly pages the saved answer is restored again only if onActivityCreated marked it
     * pending; other pages report unanswered.
     */
    override fun submitAnswer() {
        super.submitAnswer()
        if (isWeekly()) {
            if (restorePending) {
                refreshSentenceState()
            }
        } else {
            delegate?.setPageState(index2, false, false)
        }
    }

    /**
     * Runs on the view lifecycle scope: waits, shows the star reward and waits for its callback,
     * then cross-fades tvText in (alpha 0 to 1) while fillSentenceView fades out over 300 ms.
     */
    fun doPass(stars: Int) {
        viewLifecycleOwner.lifecycleScope.launch {
            interactionEnabled = false
            delayWithActivity(500L)
            // Suspends until showStarReward calls back; if delegate is null, no callback is
            // registered and the coroutine stays suspended.
            suspendCancellableCoroutine<Unit> { cont ->
                delegate?.showStarReward(stars) { cont.safeResume(Unit) }
            }
            binding.playAudioView.isClickable = false
            readyState.value = false
            ValueAnimator.ofFloat(0f, 1f).apply {
                addUpdateListener { binding.tvText.alpha = it.animatedFraction; binding.fillSentenceView.alpha = 1f - it.animatedFraction }
                addListener(SortSentencePassAnimatorListener(this@SortSentenceFragment))
                duration = 300L
                interpolator = LinearInterpolator()
                start()
            }
            // The first wait covers the 300 ms fade, the second adds a pause after it.
            delayWithActivity(300L)
            delayWithActivity(500L)
            interactionEnabled = true
            // 等待 readyState 变为 true
            suspendCancellableCoroutine<Unit> { cont ->
                readyState.waitForValue(this@SortSentenceFragment, true) { cont.safeResume(Unit) }
            }
            delayWithActivity(500L)
            // The pass is reported only when passResultType returns a type.
            passResultType()?.let { type ->
                delegate?.onQuestionPassed(index2, type, 0, stars, reportExtra = reportExtra)
            }
        }
    }

    /**
     * With no attached activity, the safe call skips the delay and returns at once.
     */
    private suspend fun delayWithActivity(value: Long) {
        activity?.delayWithLifecycle(value, 50L)
    }

    companion object {

        /**
         * Uses the container's width minus its horizontal padding; nothing changes until layout
         * gives a positive width.
         */
        private fun updateWidth(newView: SpaceMultiLineView, container: View, items: List<List<TextBean>>) {
            val width = container.width - container.paddingLeft - container.paddingRight
            if (width > 0) {
                newView.attrs.containerMaxWidth = width
                newView.setItems(items, false, true)
            }
        }
    }
}
