package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import galrinia.eng.sortordering.SortSentenceFragment

/** Once the sort-sentence page's pass animation has shown the sentence, the sentence is read out (the page is then ready). */
class SortSentencePassAnimatorListener(private val fragment: SortSentenceFragment) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        if (fragment.view == null) return
        fragment.binding.playAudioView.play()
    }
}
