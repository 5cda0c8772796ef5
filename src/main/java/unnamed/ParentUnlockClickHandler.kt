package unnamed

import android.view.View
import com.vallenix.zebraenglish.moment.common.activity.ZebraVideoChildrenProtectActivity

/** The lock screen's "parent unlock" button: asks the parent check, whose pass unlocks. */
class ParentUnlockClickHandler(
    private val activity: ZebraVideoChildrenProtectActivity,
    private val isNightProtect: Boolean,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        showParentCheck(activity, ZebraVideoChildrenProtectActivity.UnlockListener(activity, isNightProtect), "parent_unlock")
    }
}
