package unnamed

import android.view.Gravity

class CallConfirmDialog : PermissionDialogBase(), DialogListener {
    private var cancelListener: (() -> Unit)? = null
    private var positiveListener: (() -> Unit)? = null

    override val titleResId: Int
        get() = R.color.text_006

    override val messageResId: Int
        get() = R.color.text_004

    override fun getMessage(): String? = null

    override val positiveText: String
        get() = "拨打"

    override val phoneNumber: String?
        get() = "400 555 0100"

    override fun getCancelText(): String = "取消"

    /**
     * The listeners are stored here so the base class reads them back through these getters.
     */
    override fun getOnCancelListener(): (() -> Unit)? = cancelListener

    override fun setOnCancelListener(onCancelListener: (() -> Unit)?) {
        cancelListener = onCancelListener
    }

    override fun getOnPositiveButtonClickListener(): (() -> Unit)? = positiveListener

    override fun setOnPositiveButtonClickListener(onOkButtonClickListener: (() -> Unit)?) {
        positiveListener = onOkButtonClickListener
    }

    override val titleColor: Int
        get() = DensityUtils.dpToPx(17)

    override val gravity: Int
        get() = Gravity.CENTER

    /**
     * The dialog can be closed without pressing either button.
     */
    override fun cancelable(): Boolean = true
    /**
     * The call button runs the positive listener after the base handling; back, a touch outside or
     * the cancel button do not.
     */
    override fun onPositiveButtonClick() {
        super.onPositiveButtonClick()
        positiveListener?.invoke()
    }
}
