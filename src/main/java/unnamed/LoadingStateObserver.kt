package unnamed

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.zebra.android.ui.loading.ZebraLoadingView

/**
 * The home page's loading view follows its first request: a result hides it and shows the
 * mission list, after which it stops watching; a failure shows the retry view.
 */
class LoadingStateObserver(
    private val loadingView: ZebraLoadingView,
    private val fragment: Fragment,
    private val loadingState: LiveData<ResultWrapper<*>>
) : Observer<ResultWrapper<*>> {
    override fun onChanged(value: ResultWrapper<*>) {
        if (value is ResultWrapper.Success) {
            loadingView.visibility = View.GONE
            fragment.view?.findViewById<View>(ViewIds3.missionFragment)?.visibility = View.VISIBLE
            loadingState.removeObserver(this)
        } else {
            loadingView.showEmpty()
        }
    }
}
