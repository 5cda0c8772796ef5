package unnamed

import android.view.View
import com.vallenix.android.zenglish.bizhomehd.home.fragment.HomeHDHeaderFragment

/**
 * The home header's name: opens the "Mine" page (/bizHomeHD/MiscActivity), as
 * ViewClickDispatcher's kind 1 does for the same fragment.
 */
class NameClickListener(private val fragment: HomeHDHeaderFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        Router.build("/bizHomeHD/MiscActivity").navigate(fragment.requireContext())
    }
}
