package unnamed

import android.view.View
import com.airbnb.epoxy.VisibilityState
import com.vallenix.android.zenglish.bizhomehd.home.visible.OnVisibilityChangeListener

/**
 * Passes a home list row's Epoxy visibility to the row's view when it listens for visibility
 * (OnVisibilityChangeListener): VISIBLE reports visible, INVISIBLE reports hidden; the other
 * states (focus, impressions) change nothing.
 */
class ModelBindCallback : ItemBinder {
    override fun bind(view: View, visibilityState: Int) {
        val listener = view as? OnVisibilityChangeListener ?: return
        when (visibilityState) {
            VisibilityState.VISIBLE -> listener.onVisibilityChanged(true)
            VisibilityState.INVISIBLE -> listener.onVisibilityChanged(false)
        }
    }
}
