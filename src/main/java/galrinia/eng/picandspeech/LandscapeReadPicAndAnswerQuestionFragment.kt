package galrinia.eng.picandspeech

import com.vallenix.android.zebraenglish.record.RecognizerType
import com.vallenix.android.zebraenglish.record.data.ScoreResult
import galrinia.chn.readquestion.BaseReadQuestionFragment

/**
 * Looking at a picture and answering its question aloud (type 146): the question is heard (model
 * audio), not shown, and the answer is scored by the English speaking scorer against the
 * content's accepted answers. An answer whose recognized words miss a keyword of every accepted
 * answer (that has keywords) gets one star, whatever its score.
 */
open class LandscapeReadPicAndAnswerQuestionFragment : BaseReadQuestionFragment() {

    override fun getQuestionKey(): String = "ReadPicAndAnswerQuestion"

    override fun getRecognizerType(): RecognizerType = RecognizerType.Speaking

    override fun isTextShown(): Boolean = false

    /** The accepted answers' sentences, one a line; the content's text when it has none. */
    override fun getReferenceText(): String {
        val sentences = getRepeatContent()?.correctAnswers.orEmpty().flatMap { it.sentences.orEmpty() }
        return if (sentences.isEmpty()) super.getReferenceText() else sentences.joinToString("\n")
    }

    override fun starsOf(result: ScoreResult): Int {
        val answers = getRepeatContent()?.correctAnswers.orEmpty().filter { !it.keywords.isNullOrEmpty() }
        val words = result.result.orEmpty().joinToString(" ").lowercase()
        if (answers.isNotEmpty() && words.isNotBlank() &&
            answers.none { answer -> answer.keywords.orEmpty().all { words.contains(it.lowercase()) } }) {
            return 1
        }
        return super.starsOf(result)
    }
}
