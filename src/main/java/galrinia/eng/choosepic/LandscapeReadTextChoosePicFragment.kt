package galrinia.eng.choosepic

import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.vallenix.android.chneng.R
import com.vallenix.android.zebraenglish.episode.data.QuestionContent
import unnamed.ReadTextChoosePicConfig

/**
 * Landscape read-text-and-choose-picture page (stage exam types 151, 142): the child reads the
 * text (and may hear it) and taps the picture it tells of. The pictures are shown shuffled; the
 * order shown is kept with the answer (ReadTextChoosePicConfig) so the answer can be viewed as it was.
 */
class LandscapeReadTextChoosePicFragment : ChoosePicFragment() {

    override fun readChoice(content: QuestionContent?): PicChoice? {
        val read = content as? ReadTextChoosePicQuestionContent ?: return null
        if (read.text.isNullOrBlank()) return null
        return PicChoice(read.type, read.optionImageUrls.orEmpty(), read.correctIndex, read.audioUrl)
    }

    override fun addPrompt(container: LinearLayout, content: QuestionContent) {
        container.addView(TextView(container.context).apply {
            text = (content as ReadTextChoosePicQuestionContent).text
            textSize = 24f
            setTextColor(ContextCompat.getColor(container.context, R.color.choose_pic_text))
        })
    }

    override fun optionOrder(count: Int): List<Int> = (0 until count).shuffled()

    override fun onAnswered(correct: Boolean) {
        val wrapper = wrapper ?: return
        val urls = choice?.imageUrls ?: return
        ReadTextChoosePicConfig.readTextChoosePicKey.save(wrapper.question.id, shownOrder.map { ReadTextChoosePicOption(urls[it], it) })
    }
}
