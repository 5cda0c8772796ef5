/*
 * A confirm dialog with a fixed click key that can't be cancelled.
 */
package unnamed

class RestTipConfirmDialog : ConfirmDialogFragment() {

    init {
        dialogKey = "KEY_REST_TIP_DIALOG_CLICK"
    }

    override fun cancelable(): Boolean {
        return false
    }
}
