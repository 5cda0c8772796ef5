/*
 * Specializes the base confirmation dialog with a fixed Chinese exit warning and a localized
 * warm-tips title.
 */
package unnamed

import com.zebra.curry.resources.LangUtils

class ExitConfirmDialog : BaseConfirmDialog() {

    override fun getExitMessage(): String? {
        return "退出后不可再进入本场星星结算环节，确定离开？"
    }

    override fun getTitle(): String? {
        return LangUtils.getString(TipStrings.zebra_common_warm_tips)
    }


}
