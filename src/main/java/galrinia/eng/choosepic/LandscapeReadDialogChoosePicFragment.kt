package galrinia.eng.choosepic

import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.vallenix.android.chneng.R
import com.vallenix.android.zebraenglish.episode.data.QuestionContent

/**
 * Landscape read-dialog-and-choose-picture page (stage exam type 152): the dialog's lines, each
 * after its speaker, above the pictures; the child taps the picture the dialog tells of.
 */
class LandscapeReadDialogChoosePicFragment : ChoosePicFragment() {

    override fun readChoice(content: QuestionContent?): PicChoice? {
        val dialog = content as? ReadDialogChoosePicQuestionContent ?: return null
        if (dialog.dialogs.isNullOrEmpty()) return null
        return PicChoice(dialog.type, dialog.optionImageUrls.orEmpty(), dialog.correctIndex, null)
    }

    override fun addPrompt(container: LinearLayout, content: QuestionContent) {
        (content as ReadDialogChoosePicQuestionContent).dialogs.orEmpty().forEach { line ->
            container.addView(TextView(container.context).apply {
                text = if (line.speaker.isNullOrEmpty()) line.text else "${line.speaker}: ${line.text.orEmpty()}"
                textSize = 22f
                setTextColor(ContextCompat.getColor(container.context, R.color.choose_pic_text))
            })
        }
    }
}
