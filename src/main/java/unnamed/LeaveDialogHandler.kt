/*
 * Leave-confirmation dialog that supplies two localized hint texts and forwards positive and
 * negative clicks to optional listeners after the base class has handled them.
 */
package unnamed

import android.view.View
import com.zebra.curry.resources.LangUtils

class LeaveDialogHandler : LeaveHintDialogBase(), LeaveDialogContract {
    private var positiveClickListener: View.OnClickListener? = null
    private var negativeClickListener: View.OnClickListener? = null

    override fun getLeaveHintText(): String {
        return LangUtils.getString(R.string.leave_not_save_hint)
    }

    override fun getUploadingHintText(): String {
        return LangUtils.getString(R.string.uploading_sure_leave_hint)
    }

    override fun onPositiveClick() {
        super.onPositiveClick()
        // Listeners receive null as the View argument, so they must not rely on it.
        positiveClickListener?.onClick(null)
    }

    override fun onNegativeClick() {
        super.onNegativeClick()
        negativeClickListener?.onClick(null)
    }

    override fun setNegativeListener(listener: View.OnClickListener?) {
        negativeClickListener = listener
    }

    override fun setPositiveListener(listener: View.OnClickListener?) {
        positiveClickListener = listener
    }
}
