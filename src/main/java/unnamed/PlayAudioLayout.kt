package unnamed

import android.view.View
import android.view.ViewGroup

/** Places a page's audio button. */
object PlayAudioLayout {
    /** Puts [audioView]'s top [top] px below its parent's top. */
    @JvmStatic
    fun place(top: Int, audioView: View) {
        val params = audioView.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        if (params.topMargin != top) {
            params.topMargin = top
            audioView.layoutParams = params
        }
    }
}
