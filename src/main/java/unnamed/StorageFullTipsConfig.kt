/*
 * Supplies the texts and code for an exit dialog shown when storage is full: localized title and
 * buttons, a fixed message and error code 17.
 */
package unnamed

import com.zebra.curry.resources.LangUtils

class StorageFullTipsConfig : BaseExitDialog() {

    override fun getTitle(): String? = LangUtils.getString(R.string.zebra_common_warm_tips)
    /**
     * This message is a fixed string with a line break, not looked up through LangUtils like the
     * other texts.
     */
    override fun getMessage(): String = "存储空间不足\n请清理空间后重试"
    override fun getRetryText(): String = LangUtils.getString(R.string.zebra_common_retry)
    override fun getCancelText(): String = LangUtils.getString(R.string.zebra_common_cancel)
    override fun getErrorCode(): Int = 17

}
