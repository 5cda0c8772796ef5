package unnamed

import com.vallenix.android.zebraenglish.episode.fragment.WordPlayPageFragment

/** A task posted for a word page: type 5 fits its sentence to the view ([WordPlayPageFragment.resizeText]). */
class FragmentRunnable(
    private val fragment: WordPlayPageFragment,
    private val type: Int,
) : Runnable {
    override fun run() {
        if (type == 5 && fragment.isAdded) {
            fragment.resizeText()
        }
    }
}
