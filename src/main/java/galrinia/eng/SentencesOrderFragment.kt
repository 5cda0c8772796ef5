/*
 * Runs a sentence-ordering question: option texts are shuffled into up to five fixed rows, each
 * labelled with its 1-based position in the chapter's original list, and once every option is
 * placed the rows slide into that original order before the question finishes. The setup runs in
 * order: onCreateView, then afterViewsInflate (shuffle), then onActivityCreated, which sizes,
 * fills and wires the rows if the option layout is already laid out, or else adds a ChangeListener
 * to it. When CustomerServiceBridge is enabled, a cached answer is restored into the rows and, in
 * display mode 1002, coloured by correctness; otherwise submitAnswer starts a one-time hand guide.
 * optionItems, optionNumbers and correctOrder are indexed by display row, while selectedOrder
 * holds original option indices.
 */
package galrinia.eng

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.Layout
import android.text.StaticLayout
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.chneng.databinding.FragmentSentencesOrderLayoutBinding
import com.vallenix.android.zebraenglish.R
import com.vallenix.android.zebraenglish.databinding.ItemOptionSentencesOrderBinding
import com.vallenix.android.zebraenglish.episode.data.Question
import com.vallenix.android.zebraenglish.picbook.util.PicbookSoundPlayer
import com.vallenix.android.zebraenglish.util.FontUtils
import com.vallenix.android.zebraenglish.util.pollingDelay
import com.vallenix.android.zebraenglish.util.ui.UiUtils
import com.vallenix.android.zebraenglish.util.ui.ViewSizes
import com.vallenix.android.zebraenglish.util.ui.gone
import com.vallenix.android.zebraenglish.util.ui.visible
import com.google.gson.JsonParser
import com.tencent.mmkv.MMKV
import com.zebra.android.common.util.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.AppLog
import unnamed.BaseQuestionFragment
import unnamed.ChangeListener
import unnamed.ContinuationUtils
import unnamed.CustomerServiceBridge
import unnamed.PostedAction
import unnamed.QuestionFragmentUtilsKt
import unnamed.QuestionPageCallback
import unnamed.ReplyResults
import unnamed.SimpleAnimatorListener
import unnamed.SoundResources
import unnamed.StringHelper
import unnamed.ViewBindingDelegate
import unnamed.animateTipHand
import unnamed.dip
import unnamed.stopAnimateTipHand
import galrinia.chneng.SentencesOrderQuestionContent

open class SentencesOrderFragment : BaseQuestionFragment<SentencesOrderQuestionContent>(),
    QuestionPageCallback {

    /**
     * The first question item at this fragment's index, read in afterViewsInflate.
     */
    private var question: Question? = null
    /**
     * Option texts in display order, after shuffling; their count decides how many rows are shown
     * and when the question is passed.
     */
    private var optionTexts: List<CharSequence>? = null
    /**
     * Incremented by onRetry and added to currentStep when doPassIfNeed computes stars.
     */
    private var retryCount = 0
    /**
     * doPassIfNeed passes once this reaches the number of option texts.
     */
    var currentStep = 0
    /**
     * Kept so onDeselected can cancel the guide started by submitAnswer.
     */
    var handGuideJob: Job? = null
    var hasSelected = false

    /** True while a restored answer is shown. */
    var answered = false

    /** True once the answer views have been rendered; reset in [onDestroyView]. */
    var answerShown = false

    /** Set when the option views are ready, so a later [submitAnswer] restores the answer. */
    var pendingShowAnswer = false
    private var binding: FragmentSentencesOrderLayoutBinding by ViewBindingDelegate(this)
    /**
     * The five row bindings in row order; filled in onCreateView and cleared in onDestroyView, so
     * they are only valid between the two.
     */
    private val optionItems = mutableListOf<ItemOptionSentencesOrderBinding>()
    /**
     * Per display row, the 1-based original position of its text; filled by fillOptionTexts and
     * read by findOptionRoot and animateOptionsReorder.
     */
    val optionNumbers = mutableListOf<Int?>()

    /** Shuffled option indices; only filled when [CustomerServiceBridge] is enabled. */
    var correctOrder: List<Int> = emptyList()

    /** Selected option indices (0-based), in selection order. */
    val selectedOrder = mutableListOf<Int>()

    /**
     * Once set in doPassIfNeed, isNavigationEnabled returns false.
     */
    var passed = false

    /**
     * Reads the index and first question item from the arguments and prepares the shuffled texts;
     * nothing happens without arguments.
     */
    override fun afterViewsInflate() {
        super.afterViewsInflate()
        arguments?.let {
            index = it.getInt("index")
            question = quizData?.getQuestionItems(index)?.getOrNull(0)?.question
            prepareOptionTexts()
            AppLog.logger.tag("SentencesOrderFragment")
            AppLog.logger.info("option text: ${chapterContent?.optionTexts}")
        }
    }

    /**
     * Hook for subclasses, called after the order typeface is set and before the rows are styled
     * and filled.
     */
    open fun onOptionsPrepared() {
    }

    /** Top margin between the options, by option count. */
    open fun getOptionTextSize(): Int {
        // Four options give 20 dip, three give 24 dip, and any other count, including no texts,
        // gives 36 dip.
        return when (optionTexts?.size) {
            4 -> 20.dip
            3 -> 24.dip
            else -> 36.dip
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        optionItems.map {
            it.orderOption
        }.forEach {
            it.typeface = FontUtils.getOrderTypeface()
        }
        onOptionsPrepared()
        // On a pad the styling asks for a new layout, so the state is read before it.
        val laidOut = binding.optionLayout.isLaidOut && !binding.optionLayout.isLayoutRequested
        styleOptions()
        binding.optionLayout.let { optionLayout ->
            if (laidOut) {
                // Each option text is laid out with the first row's paint and measured width to
                // count its lines; if any needs two or more, applyOptionSizes uses the multi-line
                // sizing.
                optionItems.firstOrNull()?.tvOption?.let { text ->
                    val lineCountList =
                        optionTexts?.map { item -> StaticLayout(item, text.paint, text.measuredWidth, Layout.Alignment.ALIGN_NORMAL, 1F, 0F, true).lineCount }
                            ?: mutableListOf()
                    // Visibility and sizes are set before the texts are filled, and
                    // optionZoomOutIfNeeded runs last so it checks the final content.
                    updateOptionVisibility()
                    applyOptionSizes(lineCountList.firstOrNull { it > 1 } != null)
                    fillOptionTexts()
                    setOptionClickListeners()
                    optionZoomOutIfNeeded()
                    // The answer is restored here, and pendingShowAnswer lets a later submitAnswer
                    // restore it again.
                    if (CustomerServiceBridge.isEnabled(this@SentencesOrderFragment)) {
                        pendingShowAnswer = true
                        restoreAnswerState()
                    }
                }
            } else {
                optionLayout.addOnLayoutChangeListener(
                    ChangeListener(
                        this@SentencesOrderFragment
                    )
                )
            }
        }
    }

    override fun getIndex(): Int = index

    override fun setIndex(index: Int) {
        this.index = index
    }

    override fun isInteractive(): Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSentencesOrderLayoutBinding.inflate(inflater, container, false)
        // This order defines the display index used by every row list; afterViewsInflate must run
        // after it.
        optionItems.apply {
            add(binding.option1)
            add(binding.option2)
            add(binding.option3)
            add(binding.option4)
            add(binding.option5)
        }
        afterViewsInflate()
        return binding.root
    }

    /**
     * Shows each row's shuffled text and labels it with the text's 1-based original position, e.g.
     * original [A, B, C, D] shown as [C, A, D, B] gives labels 3, 1, 4, 2. A text not in the
     * original list gets 0, and duplicate texts share the first match's number.
     */
    open fun fillOptionTexts() {
        optionTexts?.forEachIndexed { index, text ->
            val item = optionItems.map {
                it.tvOption
            }.getOrNull(index)
            item?.text = text
            val textNumItem = optionItems.map {
                it.orderOption
            }.getOrNull(index)
            val textNum = chapterContent?.optionTexts?.indexOf(text)?.run { plus(1) }
            // Inserting at the row index keeps optionNumbers[i] matched to row i.
            optionNumbers.add(index, textNum)
            textNumItem?.text = textNum?.toString() ?: ""
        }
    }

    /**
     * Only on a pad, enlarges the number badges and option boxes and caps the option text
     * auto-size at 27; other devices keep the layout's sizes.
     */
    open fun styleOptions() {
        if (AppUtils.isPad()) {
            optionItems.forEach {
                ViewSizes.setWidth(51.dip, it.orderOption)
                ViewSizes.setHeight(51.dip, it.orderOption)
                it.orderOption.textSize = 30f

                ViewSizes.setHeight(69.dip, it.tvOption)
                it.tvOption.textSize = 27f
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                    it.tvOption, 2, 27, 1, TypedValue.COMPLEX_UNIT_DIP
                )
            }
        }
    }

    override fun onDeselected() {
        super.onDeselected()
        handGuideJob?.cancel()
        binding.imageHand.stopAnimateTipHand()
    }

    /**
     * Resets the answer display flags and drops the row bindings and selection, which belong to
     * the destroyed views; onCreateView fills optionItems again.
     */
    override fun onDestroyView() {
        // reset
        answerShown = false
        pendingShowAnswer = false
        optionItems.clear()
        selectedOrder.clear()
        super.onDestroyView()
    }

    /**
     * Finds the row labelled with the given 1-based original position, e.g. labels [3, 1, 4, 2]
     * and 1 give row 1; an unknown position makes indexOf return -1 and the result null.
     */
    fun findOptionRoot(index: Int): ConstraintLayout? {
        return optionItems.getOrNull(optionNumbers.indexOf(index))?.root
    }

    open fun stopHandGuide() {
        binding.imageHand.stopAnimateTipHand()
    }

    override fun onQuestionStart() {
    }

    override fun autoPlayAudio(): Boolean = false

    override fun onQuestionPause() {
    }

    override fun onQuestionResume() {
    }

    override fun isNavigationEnabled(): Boolean {
        return !passed
    }

    override fun showSubmitButton(): Boolean = false

    override fun supportsReview(): Boolean = true

    override fun onReset() {
    }

    override fun setCanChange(canChange: Boolean) {
    }

    /**
     * With the bridge enabled, only restores the answer, and only once onActivityCreated has set
     * pendingShowAnswer. Otherwise reports answer state (false, false) for this index and starts
     * the guide job, which waits through the activity's pollingDelay and shows the guide only
     * while the hand_guide store lacks the sentences_order_176 flag; without an activity the job
     * ends early.
     */
    override fun submitAnswer() {
        super.submitAnswer()
        if (CustomerServiceBridge.isEnabled(this)) {
            if (pendingShowAnswer) {
                restoreAnswerState()
            }
            return
        }
        quizData?.updateAnswerState(index, false, false)
        hasSelected = true
        handGuideJob = launch(Dispatchers.Main) {
            val activity = getActivity() ?: return@launch
            activity.pollingDelay(3000L, 50L)
            if (!MMKV.mmkvWithID("hand_guide").decodeBool("sentences_order_176", false)) {
                showHandGuide()
            }
        }
    }

    /**
     * Starts the guide and saves the flag that submitAnswer checks, so the guide appears once per
     * store.
     */
    open fun showHandGuide() {
        scheduleHandGuide()
        binding.imageHand.animateTipHand()
        MMKV.mmkvWithID("hand_guide").encode("sentences_order_176", true)
    }

    /**
     * Posts on the row labelled 1, the first option in original order; nothing is posted if no row
     * has that label.
     */
    open fun scheduleHandGuide() {
        findOptionRoot(1)?.let {
            it.post(PostedAction(this, it, 5))
        }
    }

    /**
     * Sets passed at once, then, while the lifecycle is at least started, runs the ending in
     * order: a correct sound for Chinese courses or a 500 ms wait otherwise, the pass animation,
     * the reorder animation, a 1500 ms wait, then finishQuestion.
     */
    open fun doPassIfNeed() {
        if (currentStep >= (optionTexts?.size ?: 0)) {
            AppLog.logger.tag("SentencesOrderFragment")
            AppLog.logger.info("doPass")
            passed = true
            // E.g. 4 options, 4 steps and 1 retry give calculateStars(4, 5).
            val stars = UiUtils.calculateStars(optionTexts?.size ?: 0, currentStep + retryCount)
            lifecycleScope.launchWhenStarted {
                if (getChapterModel().isChineseCourse()) {
                    PicbookSoundPlayer.play(SoundResources.chinese_correct)
                } else {
                    delayWithActivity(500L)
                }
                // Each suspendCancellableCoroutine waits until its animation's end callback
                // resumes it, so the steps never overlap.
                suspendCancellableCoroutine<Unit> { co ->
                    quizData?.playPassAnimation(stars, animatePassCallback = { ContinuationUtils.resumeSafely(co, Unit) })
                }
                suspendCancellableCoroutine<Unit> { co ->
                    animateOptionsReorder {
                        ContinuationUtils.resumeSafely(co, Unit)
                    }
                }
                delayWithActivity(1500L)
                // finishQuestion is only called when a next question index exists.
                QuestionFragmentUtilsKt.nextQuestionIndex(this@SentencesOrderFragment)?.let {
                    quizData?.finishQuestion(index, it, 0, stars, reportData = reportData)
                }
            }
        }
    }

    /**
     * Reveals a placed row: clears its text background, scales its number badge from 0 to 1 and
     * fades its background view in over 300 ms, then calls the callback.
     */
    open fun animateOptionIn(index: Int, animatePassCallback: () -> Unit = {}) {
        optionItems.map { it.tvOption }.getOrNull(index)?.background = null
        val tvNum = ObjectAnimator.ofFloat(optionItems.map { it.orderOption }.getOrNull(index), View.SCALE_X, 0f, 1f)
        val tvNum2 = ObjectAnimator.ofFloat(optionItems.map { it.orderOption }.getOrNull(index), View.SCALE_Y, 0f, 1f)
        val tv = ObjectAnimator.ofFloat(optionItems.map { it.tvOptionBg }.getOrNull(index), View.ALPHA, 0f, 1f)
        AnimatorSet().apply {
            addListener(object : SimpleAnimatorListener() {
                override fun onAnimationEnd(animation: Animator) {
                    animatePassCallback()
                }
            })
            playTogether(tvNum, tvNum2, tv)
            duration = 300
            interpolator = AccelerateDecelerateInterpolator()
        }.start()
    }

    /**
     * Works only on translationY in two phases: every visible row after the first slides to the
     * first row's top over 500 ms, then after a 700 ms start delay, when the first phase is done,
     * each visible row moves from that stacked spot to the slot of its label.
     */
    open fun animateOptionsReorder(animatePassCallback: () -> Unit = {}) {
        val optionItems = optionItems
        // Tops are taken before any translation; originTops[0] requires at least one row.
        val originTops = optionItems.map { it.root.top }
        val defaultTop = originTops[0]
        val optionHideAnimationList = mutableListOf<Animator>()
        optionItems.map { it.root }.forEachIndexed { index, view ->
            if (index > 0) {
                if (view.visibility == View.VISIBLE) {
                    optionHideAnimationList.add(ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, (defaultTop - view.top).toFloat()))
                }
            }
        }
        AnimatorSet().apply {
            playTogether(optionHideAnimationList)
            duration = 500
            interpolator = AccelerateDecelerateInterpolator()
        }.start()
        val optionShowAnimationList = mutableListOf<Animator>()
        optionItems.map { it.root }.forEachIndexed { index, view ->
            if (view.visibility == View.VISIBLE) {
                optionNumbers.getOrNull(index)?.let {
                    // Label n targets the n-th row's original top, e.g. row 0 labelled 3 moves by
                    // originTops[2] - originTops[0]; unlabelled rows are left out.
                    val target = originTops[it - 1] - view.top
                    optionShowAnimationList.add(ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, (defaultTop - view.top).toFloat(), target.toFloat()))
                }
            }
        }
        // Only this second set reports its end, so the callback fires once the rows reach their
        // final order.
        AnimatorSet().apply {
            addListener(object : SimpleAnimatorListener() {
                override fun onAnimationEnd(animation: Animator) {
                    animatePassCallback()
                }
            })
            playTogether(optionShowAnimationList)
            duration = 500
            interpolator = AccelerateDecelerateInterpolator()
            startDelay = 700
        }.start()
    }

    /**
     * Returns at once when the fragment has no activity.
     */
    suspend fun delayWithActivity(millis: Long) {
        activity?.pollingDelay(millis, 50L)
    }

    open fun onRetry() {
        retryCount++
        getControlModel().notifyRetry()
    }

    /**
     * With the bridge enabled, all options are used and correctOrder keeps, per display row, the
     * original index shown there, e.g. [2, 0, 1] shows options 2, 0, 1. Otherwise only the first
     * four options are shuffled and correctOrder stays empty.
     */
    open fun prepareOptionTexts() {
        arguments ?: return
        if (CustomerServiceBridge.isEnabled(this)) {
            val options = chapterContent?.optionTexts ?: emptyList()
            correctOrder = ReplyResults.shuffle(options.indices.toList())
            optionTexts = correctOrder.map { options[it] }
        } else {
            val options = chapterContent?.optionTexts ?: emptyList()
            optionTexts = ReplyResults.shuffle(options.take(4))
        }
    }

    /**
     * Sizes the option boxes and their text; taller boxes with smaller, start-aligned text when
     * any option needs more than one line.
     */
    open fun applyOptionSizes(multiLine: Boolean) {
        val height = if (AppUtils.isPad()) 84.dip else 56.dip
        val minHeight = if (AppUtils.isPad()) 69.dip else 46.dip
        // Multi-line boxes get the taller height and smaller text, e.g. 56 dip and 16 instead of
        // 46 dip and 18 on a phone.
        val minHeightTarget = if (multiLine) height else minHeight
        val textSizeDip = if (AppUtils.isPad()) 24f else 16f
        val textSizeSp = if (AppUtils.isPad()) 27f else 18f
        val finalTextSize = if (multiLine) textSizeDip else textSizeSp
        optionItems.map {
            it.tvOption
        }.forEach {
            ViewSizes.setHeight(minHeightTarget, it)
            it.setTextSize(TypedValue.COMPLEX_UNIT_SP, finalTextSize)
            // The auto-size range runs from 2 up to the chosen text size in steps of 1.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(it, 2, finalTextSize.toInt(), 1, TypedValue.COMPLEX_UNIT_DIP)
            it.gravity = if (multiLine) Gravity.START or Gravity.CENTER_VERTICAL else Gravity.CENTER
        }
    }

    /**
     * Draws each row from correctOrder and selectedOrder: a row whose original index sits at
     * position p of selectedOrder shows badge p+1 at full scale, and an unselected row hides its
     * badge by zero scale. In display mode 1002 the text gets its correct position appended and
     * turns green when p equals its original index, red otherwise; e.g. with selectedOrder [1, 0,
     * 2] the row with original index 2 shows 3 in green.
     */
    fun refreshOptionViews() {
        val isPreviewMode = delegate?.displayMode() == 1002
        correctOrder.forEachIndexed { optIdx, correctIdx ->
            val item = optionItems[optIdx]
            val selectedPos = selectedOrder.indexOf(correctIdx)
            item.orderOption.scaleX = if (selectedPos < 0) 0f else 1f
            item.orderOption.scaleY = if (selectedPos < 0) 0f else 1f
            item.orderOption.text = if (selectedPos >= 0) (selectedPos + 1).toString() else ""
            item.tvOption.text = if (isPreviewMode) {
                "${optionTexts?.get(optIdx)}  （正确顺序 ${correctIdx + 1}）"
            } else {
                optionTexts?.get(optIdx)
            }
            item.tvOption.setTextColor(
                when {
                    !isPreviewMode || selectedPos < 0 -> Color.DKGRAY
                    selectedPos == correctIdx -> Color.rgb(55, 145, 65)
                    else -> Color.rgb(205, 65, 65)
                }
            )
        }
    }

    /** Shows the answer saved for this question ("choiceIndices" in the delegate's cached json). */
    fun restoreAnswerState() {
        // Once shown, only redraws and reports; completion is reported in mode 1002 or when every
        // option is selected.
        if (answerShown) {
            refreshOptionViews()
            delegate?.let {
                it.updateAnswerState(index, true, it.displayMode() == 1002 || selectedOrder.size == correctOrder.size)
            }
            return
        }
        // Cleared first so any early return below leaves the answer marked as not shown.
        answered = false
        val qWrapper = delegate?.getQuestionItems(index)?.firstOrNull() ?: return
        val cachedJson = delegate?.getCachedAnswer(qWrapper.question.id).orEmpty()
        if (cachedJson.isNotEmpty()) {
            // The cache must be a JSON object whose type is absent or has JSON text 176, with
            // choiceIndices of non-negative integers without leading zeros matching correctOrder
            // in size and set, e.g. [2, 0, 3, 1] for four options. A parse error, a failed check
            // or a number too large for Int returns without touching selectedOrder.
            val restored = runCatching {
                val parsed = JsonParser.parseString(cachedJson).asJsonObject
                require(!parsed.has("type") || parsed["type"].toString() == "176")
                val indices = parsed.getAsJsonArray("choiceIndices").map { it.toString() }
                require(indices.all { it.matches("0|[1-9][0-9]*".toRegex()) })
                val intIndices = indices.map { it.toInt() }
                require(intIndices.size == correctOrder.size && intIndices.toSet() == correctOrder.toSet())
                intIndices
            }.getOrNull() ?: return
            selectedOrder.clear()
            selectedOrder.addAll(restored)
        }
        // An empty cache in mode 1002 shows nothing; in other modes it still shows the rows with
        // no selection.
        if (StringHelper.isBlank(cachedJson) && delegate?.displayMode() == 1002) {
            return
        }
        answered = true
        answerShown = true
        refreshOptionViews()
        delegate?.updateAnswerState(index, true, selectedOrder.size == correctOrder.size)
    }

    /** Shrinks the visible options step by step until the last visible one fits in the layout. */
    private fun optionZoomOutIfNeeded() {
        UiUtils.onLayout(binding.optionLayout) {
            val lastVisible = optionItems.map { it.root }.lastOrNull { it.visibility == View.VISIBLE }
            if (lastVisible != null) {
                val optionLayout = binding.optionLayout
                val rect = Rect()
                // The visible rect is the on-screen part of the row, so being smaller than its
                // measured size at the layout's width means the row is cut off.
                lastVisible.getGlobalVisibleRect(rect)
                lastVisible.measure(
                    View.MeasureSpec.makeMeasureSpec(optionLayout.measuredWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(optionLayout.measuredHeight, View.MeasureSpec.UNSPECIFIED)
                )
                if (rect.width() < lastVisible.measuredWidth || rect.height() < lastVisible.measuredHeight) {
                    optionItems.map { it.root }.filter { it.visibility == View.VISIBLE }.forEach { view ->
                        val topMargin = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: -1
                        if (topMargin > 0) {
                            ViewSizes.setTopMargin(topMargin, view)
                        }
                        val textView = view.findViewById<AppCompatTextView>(R.id.tv_option) ?: return@forEach
                        // Each text box becomes one smaller while the result stays above zero; the
                        // recursive call then checks again after the next layout.
                        if (textView.height - 1 > 0) {
                            ViewSizes.setHeight(textView.height - 1, textView)
                        }
                    }
                    optionZoomOutIfNeeded()
                }
            }
        }
    }

    private fun setOptionClickListeners() {
        optionItems.map { it.tvOption }.forEachIndexed { index, view ->
            view.setOnClickListener(OptionClickListener(this, index, view))
        }
    }

    /** Spaces the options and shows one option row per option text, hiding the rest. */
    private fun updateOptionVisibility() {
        val margin = getOptionTextSize()
        // Every row but the first gets the getOptionTextSize margin; then the first N rows are
        // shown and the rest gone, e.g. three texts show rows 0 to 2 and hide rows 3 and 4, and no
        // texts hide all.
        optionItems.map { it.root }.takeLast(optionItems.size - 1).forEach {
            ViewSizes.setTopMargin(margin, it)
        }
        optionItems.map { it.root }.take(optionTexts?.size ?: 0).forEach {
            it.visible()
        }
        optionItems.map { it.root }.takeLast(optionItems.size - (optionTexts?.size ?: 0)).forEach {
            it.gone()
        }
    }
}
