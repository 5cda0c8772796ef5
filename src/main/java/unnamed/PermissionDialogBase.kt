package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

/**
 * Base of the app's confirm dialogs: a title, a message, an ok and a cancel button, each given by
 * the subclass. A confirm or cancel is also sent as the fragment result under [dialogKey] when one
 * is set ("confirmed" true or false).
 */
abstract class PermissionDialogBase : DialogFragment() {

    var dialogKey: String? = null

    open fun getTitle2(): String? = null

    open fun getMessage(): String? = null

    open fun getMessageGravity(): Int = android.view.Gravity.CENTER

    open fun getOkText(): String? = getString(android.R.string.ok)

    open fun getCancelText(): String? = getString(android.R.string.cancel)

    /** Colour resource of the ok button. */
    open fun getOkColor(): Int = CommonColors.global_zebra

    /** Colour resource of the cancel button. */
    open fun getCancelColor(): Int = CommonColors.text_006

    open fun getDialogStyle(): Int = CommonStyles.YtkAlertDialog_Theme_Dialog

    /** Whether back and a touch outside close the dialog; the "cancelable" argument, else true. */
    open fun cancelable(): Boolean = arguments?.getBoolean("cancelable", true) ?: true

    open fun onConfirmed() {
        sendResult(true)
    }

    open fun onCancel() {
        sendResult(false)
    }

    /** The colour resource under key in the arguments, else defaultColor. */
    fun argumentColor(defaultColor: Int, key: String): Int {
        val args = arguments
        return if (args != null && args.containsKey(key)) args.getInt(key) else defaultColor
    }

    private fun sendResult(confirmed: Boolean) {
        val key = dialogKey ?: return
        if (isAdded) {
            parentFragmentManager.setFragmentResult(key, bundleOf("confirmed" to confirmed))
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = cancelable()
        val dialog = AlertDialog.Builder(requireContext(), getDialogStyle())
            .setTitle(getTitle2())
            .setMessage(getMessage())
            .setPositiveButton(getOkText()) { _, _ -> onConfirmed() }
            .setNegativeButton(getCancelText()) { _, _ -> onCancel() }
            .create()
        dialog.setCanceledOnTouchOutside(cancelable())
        dialog.setOnShowListener {
            val context = requireContext()
            dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(ContextCompat.getColor(context, getOkColor()))
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(ContextCompat.getColor(context, getCancelColor()))
            dialog.findViewById<TextView>(android.R.id.message)?.gravity = getMessageGravity()
        }
        return dialog
    }

    /** Back or a touch outside counts as cancel. */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onCancel()
    }
}
