package unnamed

import com.zebra.curry.resources.LangUtils

/**
 * Each text is looked up again on every access, not cached.
 */
class OldDeviceDialogTexts : BaseTipDialog() {
    override val confirmText: String
        get() = LangUtils.getString(R.string.zebra_common_got_it)

    override val subtitle: String
        get() = ""

    override val title: String
        get() = LangUtils.getString(R.string.quality_old_device_dialog_title)

    override val message: String
        get() = LangUtils.getString(R.string.quality_old_device_dialog_msg)
}
