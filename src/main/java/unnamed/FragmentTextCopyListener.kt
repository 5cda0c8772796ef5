/*
 * Once an animation ends, it clears the background of the fragment's K and copies the text of the
 * given view into it.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.TextView
import galrinia.eng.ReadAndSortFragment

class FragmentTextCopyListener(val view: View, val fragment: ReadAndSortFragment) :
    AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        fragment.K?.background = null
        // The cast throws ClassCastException if view is not a TextView.
        fragment.K?.text = (view as TextView).text
    }
}
