package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Logs where the home mission list comes to rest after a scroll (the home log, HOME_HD_LOG). */
class MissionScrollListener : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return
        }
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        AppLog.tag("HOME_HD_LOG")
        AppLog.info("homeHDMissionFragment scroll idle, first visible: ${layoutManager.findFirstVisibleItemPosition()}")
    }
}
