package galrinia.eng.listenchoosetext

import galrinia.ChoiceQuestionContent
import galrinia.eng.choosetext.EngChooseTextFragment

/**
 * The choose-the-reply page (stage-exam types 27, 178, 156): a line of a dialog, with its audio,
 * and the replies to choose from. With the "isChooseWord" argument the options are words that
 * complete the reply (side by side), else whole replies (one under another).
 */
class LandscapeChoiceReplyDialogFragment : EngChooseTextFragment() {

    override fun stemAudioUrl(content: ChoiceQuestionContent): String? = content.dialogAudioUrl ?: content.audioUrl

    override fun isOptionRow(content: ChoiceQuestionContent): Boolean = arguments?.getBoolean("isChooseWord") == true
}
