package unnamed

import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import com.vallenix.android.zenglish.bizhomehd.home.view.HDMissionTagView

/**
 * Visibility listener of a home list section header (the new-user header, and the today header): hands the row's view and visibility state
 * to the delegate ItemBinder.
 */
class NavigationBindListener(private val delegate: Any) : OnModelVisibilityStateChangedListener<HDMissionTagViewModel, HDMissionTagView> {
    override fun onVisibilityStateChanged(model: HDMissionTagViewModel, view: HDMissionTagView, visibilityState: Int) {
        (delegate as ItemBinder).bind(view, visibilityState)
    }
}
