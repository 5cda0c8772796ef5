package unnamed

import com.vallenix.android.zebraenglish.episode.data.Question
import galrinia.eng.ListenChoosePicQuestionContent

/**
 * Only type 181 (choose the letter heard) is checked: its content must be a
 * ListenChoosePicQuestionContent with valid letter options, else the question is invalid.
 * (The same rule stands in CountryRegionCodec, which does not build yet.)
 */
fun Question.hasInvalidLetterOptions(): Boolean {
    if (type != 181) return false
    val picContent = content as? ListenChoosePicQuestionContent
    return picContent == null || !picContent.hasValidLetterOptions()
}
