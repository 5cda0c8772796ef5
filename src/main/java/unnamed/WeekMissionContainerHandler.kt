package unnamed

import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import com.vallenix.android.zenglish.bizhomehd.home.view.HDWeekMissionContainerView

/**
 * Visibility listener of the home list's weekly mission row: hands the row's view and visibility state
 * to the delegate ItemBinder.
 */
class WeekMissionContainerHandler(private val delegate: Any) : OnModelVisibilityStateChangedListener<HDWeekMissionContainerViewModel_, HDWeekMissionContainerView> {
    override fun onVisibilityStateChanged(model: HDWeekMissionContainerViewModel_, view: HDWeekMissionContainerView, visibilityState: Int) {
        (delegate as ItemBinder).bind(view, visibilityState)
    }
}
