package unnamed

import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import com.zebra.biz.home.purchase.HDMissionBreakUserRecyclerView

/**
 * Visibility listener of the home list's old-user offers row: hands the row's view and visibility state
 * to the delegate ItemBinder.
 */
class OldUserRecyclerHandler(private val delegate: Any) : OnModelVisibilityStateChangedListener<OldUserRecyclerModel, HDMissionBreakUserRecyclerView> {
    override fun onVisibilityStateChanged(model: OldUserRecyclerModel, view: HDMissionBreakUserRecyclerView, visibilityState: Int) {
        (delegate as ItemBinder).bind(view, visibilityState)
    }
}
