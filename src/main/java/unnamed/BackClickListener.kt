package unnamed

import android.view.View
import androidx.fragment.app.Fragment

/** The potter header's back button: the activity's back, as ClickDispatchListener's kind 6 does. */
class BackClickListener(private val fragment: Fragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.requireActivity().onBackPressed()
    }
}
