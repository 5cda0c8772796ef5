/*
 * Fills PermissionDialogBase with a localized title and a fixed message confirming leaving an
 * unfinished interaction.
 */
package unnamed

import com.zebra.curry.resources.LangUtils

class LeaveConfirmDialog : PermissionDialogBase() {
    override fun getTitle2(): String? {
        return LangUtils.getString(R.string.zebra_common_warm_tips)
    }

    override fun getMessage(): String? {
        return "互动未结束，确定离开？"
    }
}
