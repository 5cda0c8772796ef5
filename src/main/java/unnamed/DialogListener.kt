package unnamed

/** A confirm dialog's two callbacks: cancel and the positive (ok) button. */
interface DialogListener {
    fun getOnCancelListener(): (() -> Unit)?

    fun setOnCancelListener(onCancelListener: (() -> Unit)?)

    fun getOnPositiveButtonClickListener(): (() -> Unit)?

    fun setOnPositiveButtonClickListener(onOkButtonClickListener: (() -> Unit)?)
}
