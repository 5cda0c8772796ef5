package galrinia.chn.readquestion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.zebraenglish.R
import com.vallenix.android.zebraenglish.record.RecognizerType
import com.vallenix.android.zebraenglish.record.data.ScoreResult
import com.zebra.android.common.base.YtkActivity
import galrinia.chneng.RepeatQuestionContent
import galrinia.view.ChineseReadContainerLayout
import java.io.File
import kotlin.math.roundToInt
import rentedor.activity.BaseUnitExamActivity
import unnamed.AbstractQuestionFragment
import unnamed.QuestionPage
import unnamed.QuestionWrapper
import unnamed.ResourceIds2
import unnamed.ViewFinder

/**
 * A read-aloud page: it shows a [RepeatQuestionContent]'s picture and text, plays its model audio
 * through the quiz's audio helper, records the child reading it ([ReadRecordSession]) and saves the
 * scorer's result as the page's answer (stars from the score). Subclasses choose what is shown and
 * allowed (answer, record, score, text, picture), the key the recordings are named by and the
 * scorer. In review mode, or outside the standard mode, the page records nothing and shows the
 * saved stars.
 */
abstract class BaseReadQuestionFragment : AbstractQuestionFragment(), QuestionPage {

    var session: ReadRecordSession? = null
    var lastResult: ScoreResult? = null

    open fun isAnswerEnabled(): Boolean = !isReviewMode()
    open fun isRecordEnabled(): Boolean = !isReviewMode()
    open fun isScoreShown(): Boolean = true

    /** The content's displayText 0 hides the text. */
    open fun isTextShown(): Boolean = getRepeatContent()?.displayText != 0
    open fun isPictureShown(): Boolean = true

    /** Names the page's recordings and its log lines. */
    open fun getQuestionKey(): String = "ChnReadQuestion"

    open fun getRecognizerType(): RecognizerType = RecognizerType.Chinese

    /** The text the reading is scored against. */
    open fun getReferenceText(): String = getRepeatContent()?.text.orEmpty()

    /** The text the page shows. */
    open fun getShownText(): String = getRepeatContent()?.text.orEmpty()

    fun isReviewMode(): Boolean = getQuizData()?.isReview() == true

    /** The page sits in a unit or stage exam rather than a quiz. */
    fun isExamMode(): Boolean = activity is BaseUnitExamActivity

    open fun isStandardMode(): Boolean = true

    /** The page's question group; null without a delegate. */
    val questionEntries: List<QuestionWrapper>?
        get() = delegate?.getQuestionItems(index)

    fun getRepeatContent(): RepeatQuestionContent? =
        questionEntries?.firstOrNull()?.question?.content as? RepeatQuestionContent

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        index = arguments?.getInt("index") ?: 0
        if (getRepeatContent() == null) return createErrorView()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun innerCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.chinese_episode_read_question, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val content = getRepeatContent() ?: return
        view.findViewById<TextView>(R.id.read_question_text)?.apply {
            text = getShownText()
            visibility = if (isTextShown() && text.isNotEmpty()) View.VISIBLE else View.GONE
        }
        view.findViewById<View>(R.id.read_question_play)?.apply {
            visibility = if (content.audioUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
            setOnClickListener { playModel() }
        }
        view.findViewById<TextView>(R.id.read_question_record)?.apply {
            visibility = if (isRecordEnabled() && isStandardMode()) View.VISIBLE else View.GONE
            setOnClickListener { onRecordClick() }
        }
        initView()
        showSavedStars()
    }

    /** Binds the picture; subclasses with their own layout bind theirs. */
    open fun initView() {
        val content = getRepeatContent() ?: return
        val container = findOwnerView(this, ResourceIds2.layout_chn_read_container, ChineseReadContainerLayout::class.java)
        val shown = isPictureShown() && !content.imageUrl.isNullOrEmpty()
        container.visibility = if (shown) View.VISIBLE else View.GONE
        if (shown) container.bindImage(delegate?.getCachedFile(content.imageUrl), content.imageUrl)
    }

    fun <T : View> findOwnerView(owner: ViewFinder, id: Int, viewClass: Class<T>): T =
        owner.O1(owner, id, viewClass) ?: throw IllegalStateException("no view ${resources.getResourceName(id)} in ${javaClass.simpleName}")

    /** Plays the model reading: the cached file when there is one, else its url. */
    open fun playModel() {
        val content = getRepeatContent() ?: return
        if (session?.isRecording() == true) return
        val helper = delegate?.getAudioHelper() ?: return
        val file = delegate?.getCachedFile(content.audioUrl)?.takeIf { it.exists() }
        helper.play(file?.absolutePath ?: content.audioUrl)
    }

    /** The page's session, made on first use. */
    fun requireSession(): ReadRecordSession = session ?: ReadRecordSession(
        lifecycleScope, delegate?.getFrogPage() ?: getQuestionKey(), getRecognizerType(),
        { result, file -> onScored(result, file) },
        { message -> onRecordFailed(message) }
    ).also { session = it }

    /** Ends the recording (the score follows) when one runs, else starts one. */
    fun onRecordClick() {
        if (session?.isRecording() == true) {
            session?.stop()
            setRecordLabel("评分中…")
            return
        }
        startRecording()
    }

    /** Starts recording the child's reading, when the page takes answers and no recording runs. */
    open fun startRecording() {
        if (!isAnswerEnabled() || !isRecordEnabled() || !isStandardMode()) return
        val wrapper = questionEntries?.firstOrNull() ?: return
        val current = requireSession()
        if (current.isRecording()) return
        delegate?.getAudioHelper()?.stop()
        setRecordLabel("停止")
        current.start(requireActivity() as YtkActivity, "${getQuestionKey()}_${wrapper.question.id}_${System.currentTimeMillis()}", getReferenceText())
    }

    /** The scorer's result: shown, kept with its recording and saved as the answer. */
    open fun onScored(result: ScoreResult, file: File?) {
        val wrapper = questionEntries?.firstOrNull() ?: return
        lastResult = result
        val stars = starsOf(result)
        setRecordLabel("再读一次")
        view?.findViewById<TextView>(R.id.read_question_score)?.apply {
            text = if (isScoreShown()) "${result.score.roundToInt()}分 ${"★".repeat(stars)}" else "★".repeat(stars)
            visibility = View.VISIBLE
        }
        delegate?.saveQuestionFile(index, wrapper.originalIndex, result, session?.requestId, file)
        delegate?.submitScore(index, wrapper.originalIndex, stars, result, true, result.result?.joinToString(" ") ?: "", userAnswerPath, wrapper.question.id)
    }

    open fun onRecordFailed(message: String) {
        setRecordLabel("录音")
        view?.findViewById<TextView>(R.id.read_question_score)?.apply {
            text = "没有听清，再读一次吧"
            visibility = View.VISIBLE
        }
    }

    /** The scorer's stars when it gives them (1 to 3), else 3 from 80 points, 2 from 60, 1 below. */
    open fun starsOf(result: ScoreResult): Int = when {
        result.star in 1..3 -> result.star
        result.score >= 80 -> 3
        result.score >= 60 -> 2
        else -> 1
    }

    private fun showSavedStars() {
        if (isStandardMode() && !isReviewMode()) return
        val id = questionEntries?.firstOrNull()?.question?.id ?: return
        val stars = delegate?.getQuestionReport(id)?.starCount ?: 0
        if (stars <= 0) return
        view?.findViewById<TextView>(R.id.read_question_score)?.apply {
            text = "★".repeat(stars)
            visibility = View.VISIBLE
        }
    }

    fun setRecordLabel(label: String) {
        view?.findViewById<TextView>(R.id.read_question_record)?.text = label
    }

    override fun questionWrapper() = questionEntries?.firstOrNull()

    /** Leaving the page ends its recording (the score is still saved) and its model. */
    override fun onLeave() {
        if (session?.isRecording() == true) session?.stop()
        delegate?.getAudioHelper()?.stop()
    }

    /** No swiping away while the child records. */
    override fun isSwipeEnabled2() = session?.isRecording() != true

    fun createErrorView(): View = TextView(requireContext()).apply { text = "题目暂时无法加载" }

    override fun onPause() {
        super.onPause()
        if (session?.isRecording() == true) session?.stop()
    }

    override fun onDestroyView() {
        session?.cancel()
        session = null
        super.onDestroyView()
    }
}
