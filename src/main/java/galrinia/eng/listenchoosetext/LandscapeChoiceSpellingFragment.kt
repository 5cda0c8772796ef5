package galrinia.eng.listenchoosetext

import android.view.View
import com.vallenix.android.zebraenglish.record.ui.PlayAudioView
import galrinia.eng.choosetext.EngChooseTextFragment

/**
 * The listen-and-choose-the-spelling page (stage-exam types 111, 154): the word's audio and the
 * spellings to choose from. A spelling with its own audio is read out when tapped and becomes the
 * answer once it has played; one without audio is the answer at once.
 */
class LandscapeChoiceSpellingFragment : EngChooseTextFragment() {

    override fun onOptionClick(position: Int, view: View) {
        val url = content?.optionAudioUrls?.getOrNull(position)
        if (url.isNullOrEmpty() || playAudioView.audioHelper == null) {
            markChoiceSelected(position, view)
            return
        }
        // A cached copy is played as a file (ListenChooseTextPlayCallback), else the url streams
        // (ListenChooseTextAudioCallback); both take the spelling as the answer when it ends.
        val file = delegate?.getCachedFile(url)
        if (file != null && file.exists()) {
            playAudioView.play(file.absolutePath, ListenChooseTextPlayCallback(this, position, view))
        } else {
            playAudioView.play(url, ListenChooseTextAudioCallback(this, position, view))
        }
    }

    companion object {
        /** The page's play button, null before its view is made. */
        @JvmStatic
        fun getPlayAudioView(fragment: LandscapeChoiceSpellingFragment): PlayAudioView? =
            if (fragment.hasPlayAudioView()) fragment.playAudioView else null
    }
}
