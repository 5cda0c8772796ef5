package unnamed

import androidx.fragment.app.Fragment
import com.vallenix.android.zebraenglish.audioplayer.util.AudioPlayHelper

/** Makes the audio players of a question page, on the page's context. */
class AudioControlEngineProvider(private val fragment: Fragment) {
    fun createPlayer(): AudioPlayHelper = AudioPlayHelper(fragment.requireContext())
}
