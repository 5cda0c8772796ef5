/*
 * Exit confirmation dialog with a fixed warning message and the shared warm-tips string as its
 * title.
 */
package unnamed

import com.zebra.curry.resources.LangUtils

class StarSettlementExitDialog : PermissionDialogBase() {
    override fun getMessage(): String? = "退出后不可再进入本场星星结算环节，确定离开？"
    override fun getTitle2(): String? = LangUtils.getString(R.string.zebra_common_warm_tips)

}
