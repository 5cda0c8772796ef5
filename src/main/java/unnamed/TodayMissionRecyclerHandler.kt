package unnamed

import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import com.vallenix.android.zenglish.bizhomehd.home.view.HDTodayMissionRecyclerView

/**
 * Visibility listener of the home list's today tasks row: hands the row's view and visibility state
 * to the delegate ItemBinder.
 */
class TodayMissionRecyclerHandler(private val delegate: Any) : OnModelVisibilityStateChangedListener<TodayMissionRecyclerModel, HDTodayMissionRecyclerView> {
    override fun onVisibilityStateChanged(model: TodayMissionRecyclerModel, view: HDTodayMissionRecyclerView, visibilityState: Int) {
        (delegate as ItemBinder).bind(view, visibilityState)
    }
}
