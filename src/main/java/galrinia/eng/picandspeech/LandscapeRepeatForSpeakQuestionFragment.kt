package galrinia.eng.picandspeech

import androidx.core.os.bundleOf
import com.vallenix.android.zebraenglish.record.RecognizerType
import galrinia.chn.readquestion.BaseReadQuestionFragment

/**
 * Repeating an English sentence after its model (types 123, 1020, 126): the sentence and its
 * picture are shown, the model is played, and the repetition is scored by the speaking scorer.
 */
class LandscapeRepeatForSpeakQuestionFragment : BaseReadQuestionFragment() {

    override fun getQuestionKey(): String = "RepeatForSpeakQuestion"

    override fun getRecognizerType(): RecognizerType = RecognizerType.Speaking

    companion object {
        @JvmStatic
        fun newInstance(index: Int): LandscapeRepeatForSpeakQuestionFragment =
            LandscapeRepeatForSpeakQuestionFragment().apply { arguments = bundleOf("index" to index) }
    }
}
