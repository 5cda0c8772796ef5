package unnamed

import android.view.View
import com.vallenix.android.zenglish.bizhomehd.home.fragment.HomeHDHeaderFragment

/** The home header's avatar: opens the "Mine" page (/bizHomeHD/MiscActivity), like the name. */
class AvatarClickListener(private val fragment: HomeHDHeaderFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        Router.build("/bizHomeHD/MiscActivity").navigate(fragment.requireContext())
    }
}
