package unnamed

import android.view.View

/** A leave confirmation's two hints and the listeners of its two buttons. */
interface LeaveDialogContract {
    /** Asked when leaving loses what was not saved. */
    fun getLeaveHintText(): String

    /** Asked when leaving while an upload still runs. */
    fun getUploadingHintText(): String

    fun setPositiveListener(listener: View.OnClickListener?)

    fun setNegativeListener(listener: View.OnClickListener?)
}
