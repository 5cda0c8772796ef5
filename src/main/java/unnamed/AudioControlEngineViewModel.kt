package unnamed

import androidx.lifecycle.ViewModel
import com.vallenix.android.zebraenglish.audioplayer.util.AudioPlayHelper

/** The quiz screen's shared audio player; stop silences it (release also frees it). */
class AudioControlEngineViewModel : ViewModel() {
    var audioPlayHelper: AudioPlayHelper? = null

    fun stop(release: Boolean) {
        audioPlayHelper?.stop(release)
        if (release) audioPlayHelper = null
    }

    override fun onCleared() = stop(true)
}
