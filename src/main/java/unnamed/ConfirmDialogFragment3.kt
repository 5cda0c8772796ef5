/*
 * Confirmation dialog whose texts come from LangUtils string resources. Its phoneNumber slot shows
 * the "message" argument, or null when there are no arguments.
 */
package unnamed

import android.view.View
import com.zebra.curry.resources.LangUtils

class ConfirmDialogFragment3 : PermissionDialogBase(), ViewFinder {
    var positiveListener: (() -> Unit)? = null
    var cancelListener: (() -> Unit)? = null
    init {
        com.kanyun.kace.a()
    }
    /**
     * positiveListener runs on every dismissal routed through onDialogDismissed, after the base
     * class's own handling.
     */
    override fun onDialogDismissed() {
        super.onDialogDismissed()
        positiveListener?.invoke()
    }

    override fun getMessage(): String =
        LangUtils.getString(R.string.zebra_common_warm_tips)

    override fun getCancelText(): String =
        LangUtils.getString(R.string.cal_answer_quit)

    override val positiveText: String
        get() = LangUtils.getString(R.string.cal_answer_continue)

    override val phoneNumber: String?
        get() = arguments?.getString("message")

    /**
     * cancelListener runs after the base cancel handling. Either listener may be null, and it is
     * then skipped.
     */
    override fun onCancel() {
        super.onCancel()
        cancelListener?.invoke()
    }
    override fun <T : View> O1(owner: ViewFinder, id: Int, viewClass: Class<T>): T? {
        throw NullPointerException()
    }

}
