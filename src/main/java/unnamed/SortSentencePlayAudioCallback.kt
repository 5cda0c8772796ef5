package unnamed

import galrinia.eng.sortordering.PlayAudioView
import galrinia.eng.sortordering.SortSentenceFragment

/** The sort-sentence page is ready to go on once its audio has ended. */
class SortSentencePlayAudioCallback(private val fragment: SortSentenceFragment) : PlayAudioView.PlayAudioCallback {
    override fun onPlayStart() {
    }

    override fun onPlayEnd() {
        fragment.readyState.value = true
    }
}
