package galrinia.eng.listenchoosepic

import com.vallenix.android.zebraenglish.episode.data.QuestionContent
import galrinia.eng.ListenChoosePicQuestionContent
import galrinia.eng.choosepic.ChoosePicFragment

/**
 * Landscape listen-and-choose-picture page (stage exam types 121, 127, 125, 124): the child hears
 * the question's audio (the horn above the pictures) and taps the picture it names.
 */
open class LandscapeListenChoosePicFragment : ChoosePicFragment() {

    override fun readChoice(content: QuestionContent?): PicChoice? {
        val listen = content as? ListenChoosePicQuestionContent ?: return null
        return PicChoice(listen.type, listen.optionImageUrls.orEmpty(), listen.correctIndex, listen.audioUrl)
    }
}
