package unnamed

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog

/**
 * An exit confirmation on the confirm dialog base: a title, a content text, a button to go on (or
 * retry) and one to quit, given either as texts ([titleText]...) or by the getters; an error code
 * other than 0 is shown after the message.
 */
abstract class BaseExitDialog : PermissionDialogBase() {

    open val titleText: String?
        get() = null

    open val contentText: String?
        get() = null

    open val positiveButtonText: String?
        get() = null

    open val negativeButtonText: String?
        get() = null

    open fun getTitle(): String? = titleText

    open fun getRetryText(): String? = positiveButtonText

    open fun getErrorCode(): Int = 0

    override fun getTitle2(): String? = getTitle()

    override fun getMessage(): String? = contentText

    override fun getOkText(): String? = getRetryText() ?: super.getOkText()

    override fun getCancelText(): String? = negativeButtonText ?: super.getCancelText()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val code = getErrorCode()
        if (code != 0 && dialog is AlertDialog) {
            dialog.setMessage("${getMessage()} ($code)")
        }
        return dialog
    }
}
