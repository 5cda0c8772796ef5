/*
 * Shows a tip dialog whose text is read from its arguments under TIP_ARG_KEY, with no negative
 * text; missing arguments or text yield an empty string.
 */
package unnamed

class StartTimeTipDialog : TipDialogBase() {
    companion object {
        @JvmField
        val TIP_ARG_KEY: String = StartTimeTipDialog::class.java.simpleName + ".start.time.tip"
    }

    override fun getPositiveText() = "我知道了"

    override fun getNegativeText(): String? {
        return null
    }

    override fun getLayoutId() = ResIds.text_004

    override fun getTipText(): String {
        return arguments?.getString(TIP_ARG_KEY) ?: ""
    }
}
