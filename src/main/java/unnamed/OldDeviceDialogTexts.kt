/*
 * Supplies localized title, message and confirm-button text for an old-device tip dialog, and
 * gives the subtitle no text.
 */
package unnamed

import com.zebra.curry.resources.LangUtils

class OldDeviceDialogTexts : BaseTipDialog() {
    override fun getConfirmText(): String =
        LangUtils.getString(R.string.zebra_common_got_it)

    override fun getMessageSubtitle(): String =
        ""

    override fun getTitle(): String =
        LangUtils.getString(R.string.quality_old_device_dialog_title)

    override fun getMessage(): String =
        LangUtils.getString(R.string.quality_old_device_dialog_msg)
}
