package unnamed

import android.view.View

/** Gives back a view held hidden while its page loaded: it shows again. */
object ViewReleaser {
    @JvmStatic
    fun release(view: View) {
        showView(view)
    }
}
