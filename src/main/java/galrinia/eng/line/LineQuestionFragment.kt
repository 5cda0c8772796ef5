/*
 * Runs a matching question in which the user links each left-hand item to a right-hand one, and
 * the right side's order is a shuffled index list. onActivityCreated restores any saved links,
 * reads the question and its content from the delegate, then picks or reuses the right-side order
 * and hands the grid view an inner callback object. The grid view reports each link through that
 * object, which may play the picture's audio and ends in onPlayComplete. Once every item is
 * linked, onPlayComplete navigates or saves the answer using getProgressState and getAnswerJson.
 * linkTimes, isWrongLink and passed are shared across these steps and kept in the saved-state
 * bundle, while mode 1 allows corrections, mode 2 shows a stored answer with input locked, and
 * mode 0 adds a guide animation.
 */
package galrinia.eng.line

import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.vallenix.android.zebraenglish.fragment.QuestionFragment
import com.vallenix.android.zebraenglish.errorreport.AnswerProcessErrorLevel
import com.vallenix.android.zebraenglish.errorreport.AnswerProcessInfoData
import com.vallenix.android.zebraenglish.picbook.util.PicbookSoundPlayer
import com.vallenix.android.zebraenglish.util.ui.AvatarLoader
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import com.yuanfudao.lottie.LottieAnimationView
import com.yuantiku.android.common.injector.ViewId
import com.zebra.android.common.util.DisplayUtils
import com.zebra.service.error.report.ErrorReportServiceApi

import java.io.File

import galrinia.LineAnswerContent
import galrinia.chneng.LineQuestionContent

import rentedor.activity.StageExamActivity

import unnamed.AnswerProcessInfoProvider
import unnamed.AudioPlayCompletionListener
import unnamed.DelayUtils
import unnamed.FileUtils2
import unnamed.GuideAnimatorListener
import unnamed.GuideUpdateListener
import unnamed.JsonUtil
import unnamed.LayoutIds2
import unnamed.LineGridAnimator
import unnamed.QuestionPage
import unnamed.QuestionWrapper
import unnamed.SoundResources

/**
 * Serves as the page for one matching question and exposes its error-report data and its question
 * wrapper to the host.
 */
class LineQuestionFragment : QuestionFragment(), AnswerProcessInfoProvider, QuestionPage {

    @ViewId(resName = "line_question")
    private lateinit var lineQuestionGridView: BaseLineQuestionGridView

    /**
     * Read from the delegate only on first access and then fixed for the fragment's life. It
     * decides whether the correct sound plays and whether the error-path save waits 0 or 500 ms.
     */
    private val useNewAnimation by lazy { delegate?.isTimerRunning() ?: false }

    var questionItem: QuestionWrapper? = null
    override fun questionWrapper() = questionItem
    var content: LineQuestionContent? = null
    /**
     * Counts every link the user makes, right or wrong. Outside mode 1, getProgressState compares
     * it with the item count.
     */
    var linkTimes: Int = 0
    /**
     * Set by each link and consumed by playPictureAudio, which clears it when it plays the
     * wrong-link sound.
     */
    var isWrongLink: Boolean = false
    /**
     * Becomes true in onPlayComplete once all items are linked. It gates the stage-exam submit and
     * blocks the delayed completion after a restore.
     */
    var passed: Boolean = false

    @ViewId(resName = "guide_lottie_view")
    private var guideLottieView: LottieAnimationView? = null
    var guideAnimator: LineGridAnimator? = null

    /**
     * Callback object handed to the grid view in onActivityCreated. It routes grid events back
     * into this fragment's state and its delegate.
     */
    private val lineQuestionGridViewDelegate = object : BaseLineQuestionGridView.LineQuestionGridViewDelegate {

        // Set by onPlayComplete outside mode 1. While it is true, each onGuideCheck from the grid
        // view runs onPlayComplete again.
        var pendingGuide = false
        override fun onPictureClicked(cachePath: String) {
            playPictureAudio(cachePath)
        }

        // Inside a StageExamActivity the answer is submitted only once passed. Elsewhere the
        // delegate gets the answer JSON in mode 1 and an empty string in other modes, keyed by the
        // question's original index.
        override fun onAnswerSubmitted() {
            if (mode == 1) {
                delegate?.setPageState(index, true, lineQuestionGridView.isFullyLinked())
            }
            val question = questionItem ?: return
            val stageActivity = activity as? StageExamActivity
            if (stageActivity != null) {
                if (passed) {
                    stageActivity.submitQuestionAnswer(
                        index, getProgressState(), question.question.id, getAnswerJson())
                }
            } else {
                val mod = mode
                val originIndex = question.originalIndex
                if (mod == 1) {
                    delegate?.updateAnswer(originIndex, getProgressState(), getAnswerJson())
                } else {
                    delegate?.updateAnswer(originIndex, getProgressState(), "")
                }
            }
        }

        override fun getQuestionId(): Long {
            return questionItem?.question?.id ?: 0L
        }

        override fun stopAudio() {
            if (delegate?.getAudioHelper()?.isPlaying() == true) {
                delegate?.getAudioHelper()?.stop()
            }
        }

        override fun isPassed() = passed

        override fun onHintStop() {
            guideAnimator?.reset()
        }

        override fun onGuideCheck() {
            if (pendingGuide) onPlayComplete()
        }

        // This only has an effect while the guide animation loops. A tap with raw index 0 moves
        // the guide from its current spot toward the right-hand view linked to left item 0. Any
        // other tap, or any tap when the guide is not running, resets the guide.
        override fun onLineTapped(rawIndex: Int) {
            guideAnimator?.let { animator ->
                if (animator.isRunning) {
                    if (rawIndex == 0) {
                        val gridView = animator.gridView
                        val target = gridView.getRightViews().getOrNull(gridView.getLineIndex(0))?.linearLayout
                        if (target != null) {
                            val animView = animator.animationView

                            val targetLocation = LineGridAnimator.locationInWindow(target)
                            val animLocation = LineGridAnimator.locationInWindow(animView)

                            val initialTranslationX = animView.translationX
                            val initialTranslationY = animView.translationY

                            // The looping lottie is stopped and rewound so that the one-second
                            // ValueAnimator alone drives the move. Its update listener receives
                            // the start translation and both window positions.
                            animView.cancelAnimation()
                            animView.progress = 0f

                            val valueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
                                duration = 1000L
                                addUpdateListener(GuideUpdateListener(animView, initialTranslationX, targetLocation, animLocation, initialTranslationY))
                                addListener(GuideAnimatorListener(animView))
                            }
                            valueAnimator.start()
                        }
                        // Cleared even when no target view is found, so the next tap goes to the
                        // reset branch.
                        animator.isRunning = false
                    } else {
                        animator.reset()
                    }
                } else {
                    animator.reset()
                }
            }
        }

        // Checked in order: mode 2 gives 2, and mode 1 gives 1 unless the delegate's total count
        // equals 1. After that, episode type 1 gives 3, type 10 gives 4, and anything else gives
        // 1. For example, mode 1 with a total count of 1 and episode type 10 yields 4.
        override fun getCorrectionMode(): Int {
            return when {
                mode == 2 -> 2
                mode == 1 && delegate?.getTotalCount() != mode -> 1
                delegate?.getEpisodeType() == 1 -> 3
                delegate?.getEpisodeType() == 10 -> 4
                else -> 1
            }
        }

        override fun onReset() {
            guideAnimator?.reset()
        }

        override fun onCancelGuide() {
            guideAnimator?.reset()
        }

        override fun onPictureAndWordLinked(cachePath: String?, correct: Boolean) {
            linkTimes++
            isWrongLink = !correct
            // Input stays locked and the page is marked not ready until onPlayComplete or the
            // audio path unlocks it.
            lineQuestionGridView.inputLocked = true
            delegate?.setPageState(index, false, false)
            if (cachePath == null) {
                onPlayComplete()
                return
            }
            // In mode 1 the picture audio is skipped unless the content type is 91. Otherwise the
            // audio plays first and onPlayComplete runs when it finishes.
            if (this.getContentType() != 91 && this.getModeValue() == 1) {
                onPlayComplete()
            } else {
                playPictureAudio(cachePath) {
                    onPlayComplete()
                }
            }
        }

        override fun getContentType(): Int {
            return content?.type ?: 0
        }

        override fun addMatchPair(leftIndex: Int, rightIndex: Int) {
            // Pairs are appended in the order the links are made. The list travels with the answer
            // that onPlayComplete saves outside mode 1.
            userAnswerPath.matchPairIndices.add(leftIndex to rightIndex)
        }

        override fun getAudioFile(cachePath: String?): File? {
            return delegate?.getCachedFile(cachePath)
        }

        override fun getModeValue(): Int {
            return mode ?: 0
        }
    }

    override fun createAnswerProcessInfo() = buildAnswerProcessInfo()

    /**
     * Collects the episode, mission and stage ids and the option count for error reports; the
     * question id is always sent as 0.
     */
    fun buildAnswerProcessInfo(): AnswerProcessInfoData {
        return AnswerProcessInfoData(
            subject = delegate?.getEpisode()?.subject,
            episodeId = delegate?.getEpisodeId(),
            missionId = delegate?.getMissionId(),
            stageId = delegate?.getStageId(),
            questionId = 0,
            questionCount = delegate?.getOptionCount(index)
        )
    }

    override fun onUnitDialogDismissed() {
        setReturnDialogState(false)
        // The injection check keeps a call that arrives before the grid view exists from throwing.
        if (!::lineQuestionGridView.isInitialized) return
        lineQuestionGridView.videoViews?.forEach { it?.resume() }
    }

    fun isSubmitEnabled(): Boolean = false

    /**
     * After the base submit, mode 1 unlocks input for corrections and the page state reports
     * whether every item is linked. On the first showing for each episode kind, the guide lottie
     * is placed over left item 0 and looped. The key is chosen by whether the episode type is 1,
     * and onPlayComplete later writes that same key so the guide is not shown again.
     */
    override fun submitAnswer() {
        super.submitAnswer()
        if (mode == 1) {
            lineQuestionGridView.inputLocked = false
        }
        delegate?.setPageState(index, true, lineQuestionGridView.isFullyLinked())
        (delegate?.getEpisode()?.type == 1).let {
            val key = if (it) "system_lesson_first_show_guide_key" else "trial_lesson_first_show_guide_key"
            val guideShown = MMKV.defaultMMKV().decodeBool(key, false)
            if (!guideShown) {
                guideAnimator?.let { animator ->
                    animator.isRunning = true
                    // return@let leaves only the guide setup, so a missing layout just skips the
                    // guide.
                    val leftView = animator.gridView.getLeftViews()[0].linearLayout ?: return@let
                    val animView = animator.animationView
                    animView.translationX = 0f
                    animView.translationY = 0f
                    val leftLocation = LineGridAnimator.locationInWindow(leftView)
                    val animLocation = LineGridAnimator.locationInWindow(animView)
                    AvatarLoader.sizeTo(leftView.width, leftView.height, animView)
                    // The translation is the window offset between the two views, with a quarter
                    // of the left view's height added on Y. For example, a left view at (100, 400)
                    // with height 80 and a lottie at (20, 50) give 80 and 370.
                    animView.translationX = (leftLocation.first - animLocation.first).toFloat()
                    animView.translationY = (leftLocation.second - animLocation.second + leftView.height / 4).toFloat()
                    animView.visibility = View.VISIBLE
                    animView.repeatMode = ValueAnimator.RESTART
                    animView.repeatCount = ValueAnimator.INFINITE
                    animView.imageAssetsFolder = "lottie/line_guide/images"
                    animView.setAnimation("lottie/line_guide/data.json")
                    animView.playAnimation()
                }
            }
        }
    }

    /**
     * Pauses the videos and sets the return-dialog state; resume checks that live data before
     * restarting them.
     */
    override fun onQuestionSubmitted() {
        setReturnDialogState(true)
        if (!::lineQuestionGridView.isInitialized) return
        lineQuestionGridView.videoViews?.forEach { it?.pause() }
    }

    // 3: all links correct, 2: partly correct, 1: otherwise; 0 without content
    fun getProgressState(): Int {
        val list = content?.items ?: return 0
        val count = list.size

        if (!::lineQuestionGridView.isInitialized) return 0

        // In mode 1 a link counts as right when its right index equals the lines entry for its
        // left key. With lines [2,0,1] and links {0→2, 1→1}, one of three is right and the result
        // is 2.
        if (mode == 1) {
            val answeredQuestions = lineQuestionGridView.getLinkedMap()?.count {
                lineQuestionGridView.getLines()?.getOrNull(it.key) == it.value
            }
            if (answeredQuestions == lineQuestionGridView.getLines()?.size) {
                return 3
            } else if (answeredQuestions == 0) {
                return 1
            }
            return 2
        }

        // Outside mode 1 the result comes from the number of link attempts. With 4 items, exactly
        // 4 attempts give 3, exactly 5 give 2, and any other count gives 1.
        if (linkTimes == count) {
            return 3
        }
        if (linkTimes != count + 1) {
            return 1
        }
        return 2
    }

    val mode: Int?
        get() = FileUtils2.normalizeMode(delegate?.getTotalCount())

    /**
     * Stores each linked pair as its left key mapped to the position of its right value within
     * lines, the inverse of the lookup mode 2 uses in onActivityCreated. With lines [2,0,1], a
     * link 0→0 is saved as 0→1. The pair map is null when either list is missing.
     */
    fun getAnswerJson(): String {
        val answerContent = LineAnswerContent().apply {
            type = content?.type ?: 0
            val linkedMap = lineQuestionGridView.getLinkedMap()
            val keys = lineQuestionGridView.getLines()
            answerPair = if (linkedMap != null && keys != null) {
                linkedMap.entries.associate { it.key to keys.indexOf(it.value) }
            } else {
                null
            }
        }
        return answerContent.writeJson()
    }

    override fun innerCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Picks the HD layout when the display reports HD.
        return inflater.inflate(
            if (DisplayUtils.isHd()) LayoutIds2.episode_fragment_line_question_hd else LayoutIds2.episode_fragment_line_question,
            container,
            false
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without a delegate the error is reported and setup stops, so the grid view never
        // receives its callback object.
        if (delegate == null) {
            ErrorReportServiceApi.getAnswerProcessReporter()
                .errorData("DelegateIsNull", AnswerProcessErrorLevel.P0, buildAnswerProcessInfo())
            return
        }
        // Saved lines and links are restored before the shuffle step, so that step sees non-null
        // lines and keeps the saved order.
        if (savedInstanceState != null) {
            val lines = JsonUtil.parseList(
                savedInstanceState.getString("lines"), object : TypeToken<List<Int>>() {})
            val linkedMap = JsonUtil.parseMap(
                savedInstanceState.getString("linked_map"), object : TypeToken<Map<Int, Int>>() {})
            lineQuestionGridView.setLines(lines)
            lineQuestionGridView.setLinkedMap(linkedMap)
            linkTimes = savedInstanceState.getInt("link_times", 0)
            passed = savedInstanceState.getBoolean("passed")
        }
        questionItem = delegate?.getQuestionItems(index)?.getOrNull(0)
        content = (questionItem?.question?.content as? LineQuestionContent)
        if (content == null) {
            ErrorReportServiceApi.getAnswerProcessReporter()
                .errorData("QuestionContentIsNull", AnswerProcessErrorLevel.P0, buildAnswerProcessInfo())
        }
        // A restored page whose items are all linked but not yet passed finishes through
        // onPlayComplete one second after setup.
        if (mode != 2 && !passed) {
            if (lineQuestionGridView.isFullyLinked()) {
                lineQuestionGridView.postDelayed({ onPlayComplete() }, 1000)
            }
        }
        lineQuestionGridView.setAllowCorrection(mode == 1)
        lineQuestionGridView.setDelegate(lineQuestionGridViewDelegate)
        lineQuestionGridView.setLetterToLetter(content?.type == 135)
        run {
            // Mode 2 reuses the cached order for the question id or caches a new one. Mode 1
            // always makes and caches a fresh order, and other modes shuffle without touching the
            // cache. With no items or no question id, no order is set.
            if (lineQuestionGridView.getLines() == null) {
                val size = content?.items?.size ?: return@run
                val qId = questionItem?.question?.id ?: return@run
                val shuffledLines = when (mode) {
                    2 -> {
                        val cache = linesCache
                        cache.get(qId) ?: createShuffledLines(size).also { answer ->
                            cache.put(qId, answer)
                        }
                    }
                    1 -> createShuffledLines(size).also { answer ->
                        linesCache.put(qId, answer)
                    }
                    else -> createShuffledLines(size)
                }
                lineQuestionGridView.setLines(shuffledLines)
            }
            // Mode 2 loads the stored answer from the delegate's question text and maps each saved
            // position back to a right index for restoredLinks. It then locks input and links
            // every left index i to lines[i], the pairing that getProgressState treats as right.
            if (mode == 2) {
                val answer = JsonUtil.parseObject(LineAnswerContent::class.java, delegate?.getQuestionText(questionItem?.question?.id ?: 0L))
                val items = content?.items
                val answerPair = answer?.answerPair
                val lines = lineQuestionGridView.getLines()
                lineQuestionGridView.restoredLinks = if (answerPair == null || lines == null) {
                    null
                } else {
                    answerPair.entries.associate { it.key to lines[it.value] }
                }
                lineQuestionGridView.setQuestionItems(items)
                lineQuestionGridView.inputLocked = true
                var left = 0
                lineQuestionGridView.getLines()?.forEach {
                    lineQuestionGridView.getLinkedMap()?.put(left, it)
                    left++
                }
                lineQuestionGridView.invalidate()
            } else {
                lineQuestionGridView.setQuestionItems(content?.items)
            }
        }

        // init mode guide
        if (mode == 0) {
            // The guide animator is created only in mode 0 and only when the lottie view was
            // injected. Without it, every guide callback above does nothing.
            guideAnimator = guideLottieView?.let { lottieView ->
                LineGridAnimator().apply {
                    gridView = lineQuestionGridView
                    animationView = lottieView
                    handler = Handler(Looper.getMainLooper())
                }
            }
        }
    }

    override fun onDestroy() {
        // Pending guide callbacks are dropped and the handler is released before the base
        // teardown.
        guideAnimator?.handler?.removeCallbacksAndMessages(null)
        guideAnimator?.handler = null
        super.onDestroy()
    }

    /**
     * There are three paths. With no file, the action runs at once. A wrong link plays the error
     * sound, drops the action and clears the selection a second later. Otherwise the file plays
     * with the action as its completion listener, and input is unlocked once playback starts.
     */
    private fun playPictureAudio(cachePath: String?, action: (() -> Unit)? = null) {
        val file = delegate?.getCachedFile(cachePath)
        // With no cached file the audio is skipped and the action runs at once.
        if (file == null || !file.exists()) {
            action?.invoke()
            return
        }
        if (isWrongLink) {
            isWrongLink = false
            delegate?.getAudioHelper()?.stop()
            PicbookSoundPlayer.play(SoundResources.chn_dong)
            lineQuestionGridView.postDelayed({ clearSelection() }, 1000)
        } else {
            delegate?.getAudioHelper()?.apply {
                stop()
                setListener(AudioPlayCompletionListener(this) { action?.invoke() })
                playFile(file.absolutePath)
                lineQuestionGridView.inputLocked = false
            }
        }
    }

    /**
     * Runs after each link's audio, or at once when the audio is skipped. Outside mode 1, a fully
     * linked grid records the guide as shown and navigates with a delayed save on error, but only
     * if every link matched. In mode 1 the answer is saved after 500 ms. Either way passed is set,
     * while an incomplete grid only unlocks input.
     */
    private fun onPlayComplete() {
        if (lineQuestionGridView.isFullyLinked()) {
            questionItem?.run {
                if (mode != 1) {
                    val isSystemLesson = delegate?.getEpisode()?.type == 1
                    val guideKey = if (isSystemLesson) "system_lesson_first_show_guide_key" else "trial_lesson_first_show_guide_key"
                    MMKV.defaultMMKV().encode(guideKey, true)
                    lineQuestionGridViewDelegate.pendingGuide = true

                    if (lineQuestionGridView.matchedCount == lineQuestionGridView.totalCount) {
                        if (useNewAnimation) {
                            PicbookSoundPlayer.play(SoundResources.chinese_correct)
                        }
                        delegate?.navigateToPage(getProgressState(), onError = {
                            DelayUtils.runDelayed(if (useNewAnimation) 0L else 500L) {
                                delegate?.saveAnswerWithDefaults(index, originalIndex, 0, getProgressState(), true, getAnswerJson(), userAnswerPath, question.id)
                            }
                        })
                    }
                } else {
                    DelayUtils.runDelayed(500L) {
                        // Checked again after the delay because mode 1 leaves input open for
                        // changes.
                        if (lineQuestionGridView.isFullyLinked()) {
                            delegate?.saveAnswerWithDefaults(index, originalIndex, 0, getProgressState(), true, getAnswerJson(), questionId = question.id)
                        }
                    }
                }
            }
            passed = true
            delegate?.setPageState(index, true, true)
        } else {
            lineQuestionGridView.inputLocked = false
            delegate?.setPageState(index, true, false)
        }
    }

    /**
     * Clears the highlight only when both sides are selected, then redraws and unlocks input. This
     * is the step that runs after a wrong-link sound.
     */
    private fun clearSelection() {
        // make sure selected state is properly cleared
        lineQuestionGridView.apply {
            if (selectedLeft > -1 && selectedRight > -1) {
                leftViews[selectedLeft].linearLayout?.isSelected = false
                selectedLeft = -1
                rightViews[selectedRight].linearLayout?.isSelected = false
                selectedRight = -1
            }
            invalidate()
        }
        lineQuestionGridView.inputLocked = false
    }

    override fun onSubmitFailed() {
        super.onSubmitFailed()
        // Stops any playing audio after the base failure handling.
        delegate?.getAudioHelper()?.stop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lines and links are written as JSON under the keys onActivityCreated reads back,
        // alongside link_times and passed.
        outState.putString("lines", JsonUtil.toJson(lineQuestionGridView.getLines(), object : TypeToken<List<Int>>() {}))
        val linkedMap = lineQuestionGridView.getLinkedMap()
        val linkedMapType = object : TypeToken<Map<Int, Int>>() {}
        outState.putString("linked_map", JsonUtil.getGson().toJson(linkedMap, linkedMapType.type))
        outState.putInt("link_times", linkTimes)
        outState.putBoolean("passed", passed)
    }

    override fun pause() {
        super.pause()
        if (!::lineQuestionGridView.isInitialized) return
        lineQuestionGridView.videoViews?.forEach { it?.pause() }
    }

    override fun resume() {
        super.resume()
        if (!::lineQuestionGridView.isInitialized) return
        // Videos restart only when the return-dialog live data is not true.
        if (getReturnDialogLiveData().value != true) {
            lineQuestionGridView.videoViews?.forEach { it?.resume() }
        }
    }

    override fun onDestroyView() {
        // Releases every video view once the grid view was injected; the base teardown runs in
        // both branches.
        if (!::lineQuestionGridView.isInitialized) {
            super.onDestroyView()
            return
        }
        lineQuestionGridView.videoViews.forEach { it?.release() }
        super.onDestroyView()
    }

    companion object {

        /** Each question's right-side order, so a page built again (review after answering) shows the same one. */
        private val linesCache = HashMap<Long, List<Int>>()

        // shuffled right-side order; three items are never left in their original order
        fun createShuffledLines(num: Int): ArrayList<Int> {
            val lines = ArrayList<Int>(num)
            for (i in 0 until num) {
                lines.add(i)
            }
            lines.shuffle()
            // indexOfFirst returns -1 only when every position holds its own index, so for three
            // items an order of [0,1,2] is reshuffled until at least one item moves. Other sizes
            // accept any shuffle, including the unchanged order.
            while (num == 3 && lines.indices.indexOfFirst { it != lines[it] } == -1) {
                lines.shuffle()
            }
            return lines
        }

    }

}
