package unnamed

import androidx.lifecycle.Observer
import com.vallenix.android.zenglish.bizhomehd.home.fragment.HomeHDMissionFragment

/**
 * Watches the login state and the parent's "more pages" state of the mission list: pull-to-refresh
 * is on only for a logged-in user, and load-more only while there is a next page for them. Both
 * sources use this one observer, which reads the two states again on each change.
 */
class RefreshStateObserver(private val fragment: HomeHDMissionFragment) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        val parent = fragment.parentViewModel
        val loggedIn = parent.emptyViewUseCase.loggedInLiveData.value == true
        val hasMore = parent.isLoading().value == true
        val refreshLayout = fragment.binding.refreshLayout
        refreshLayout.setEnableRefresh(loggedIn)
        refreshLayout.setEnableLoadMore(loggedIn && hasMore)
    }
}
