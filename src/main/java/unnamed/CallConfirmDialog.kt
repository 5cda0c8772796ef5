package unnamed

import android.view.Gravity

class CallConfirmDialog : PermissionDialogBase(), DialogListener {
    private var cancelListener: (() -> Unit)? = null
    private var positiveListener: (() -> Unit)? = null

    override val titleResId: Int
        get() = R.color.text_006

    override val messageResId: Int
        get() = R.color.text_004

    override val message: String?
        get() = null

    override val positiveText: String
        get() = "拨打"

    override val phoneNumber: String?
        get() = "400 555 0100"

    override val cancelText: String
        get() = "取消"

    /**
     * The listener is stored here so the base class reads it back through this property.
     */
    override var onCancelListener: (() -> Unit)?
        get() = cancelListener
        set(value) {
            cancelListener = value
        }

    override var onPositiveButtonClickListener: (() -> Unit)?
        get() = positiveListener
        set(value) {
            positiveListener = value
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
     * Dismissing the dialog runs the positive listener after the base handling. Callers that need
     * a plain dismiss must not rely on this path.
     */
    override fun onDialogDismissed() {
        super.onDialogDismissed()
        positiveListener?.invoke()
    }
}
