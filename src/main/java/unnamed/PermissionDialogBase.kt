package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

/**
 * Base of the app's confirm dialogs: a title, a message, an ok and a cancel button, each given by
 * the subclass. A confirm or cancel is also sent as the fragment result under [dialogKey] when one
 * is set ("confirmed" true or false, and CommonDialog's result: 1 or 0). A subclass may show a phone number under the message, colour
 * the title and message, or bring its own content view ([onCreateContentView]) whose
 * `btn_positive` and `btn_negative` views are the buttons.
 */
abstract class PermissionDialogBase : DialogFragment() {

    var dialogKey: String? = null

    open fun getTitle2(): String? = null

    open fun getMessage(): String? = null

    /** A phone number shown on its own line under the message. */
    open val phoneNumber: String?
        get() = null

    /** Gravity of the message text. */
    open val gravity: Int
        get() = Gravity.CENTER

    open fun getMessageGravity(): Int = gravity

    /** Colour resource of the title text; 0 keeps the theme's. */
    open val titleResId: Int
        get() = 0

    /** Colour of the title text as a colour value; 0 leaves [titleResId] in charge. */
    open val titleColor: Int
        get() = 0

    /** Colour resource of the message text; 0 keeps the theme's. */
    open val messageResId: Int
        get() = 0

    /** Text of the ok button, when the subclass names it so. */
    open val positiveText: String?
        get() = null

    open fun getOkText(): String? = positiveText ?: getString(android.R.string.ok)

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

    /** The ok button was pressed: it confirms. */
    open fun onPositiveButtonClick() {
        onConfirmed()
    }

    /** The dialog went away, by any button, back or a touch outside. */
    open fun onDialogDismissed() {}

    /** The subclass's own content view, or null for the standard title, message and buttons. */
    open fun onCreateContentView(inflater: LayoutInflater, type: Int): View? = null

    /** Called once the dialog with the subclass's own content view is built. */
    open fun setupDialogViews(dialog: Dialog) {}

    /** The colour resource under key in the arguments, else defaultColor. */
    fun argumentColor(defaultColor: Int, key: String): Int {
        val args = arguments
        return if (args != null && args.containsKey(key)) args.getInt(key) else defaultColor
    }

    private fun sendResult(confirmed: Boolean) {
        val key = dialogKey ?: return
        if (isAdded) {
            parentFragmentManager.setFragmentResult(key, bundleOf("confirmed" to confirmed, CommonDialog.RESULT_KEY to if (confirmed) 1 else 0))
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = cancelable()
        val contentView = onCreateContentView(layoutInflater, getDialogStyle())
        if (contentView != null) {
            val dialog = Dialog(requireContext(), getDialogStyle())
            dialog.setContentView(contentView)
            dialog.setCanceledOnTouchOutside(cancelable())
            contentView.findViewById<View>(R.id.btn_positive)?.let { button ->
                (button as? TextView)?.text = getOkText()
                button.setOnClickListener {
                    onPositiveButtonClick()
                    dismiss()
                }
            }
            contentView.findViewById<View>(R.id.btn_negative)?.let { button ->
                (button as? TextView)?.text = getCancelText()
                button.setOnClickListener {
                    onCancel()
                    dismiss()
                }
            }
            setupDialogViews(dialog)
            return dialog
        }
        val number = phoneNumber
        val message = if (number == null) getMessage() else listOfNotNull(getMessage(), number).joinToString("\n")
        val dialog = AlertDialog.Builder(requireContext(), getDialogStyle())
            .setTitle(getTitle2())
            .setMessage(message)
            .setPositiveButton(getOkText()) { _, _ -> onPositiveButtonClick() }
            .setNegativeButton(getCancelText()) { _, _ -> onCancel() }
            .create()
        dialog.setCanceledOnTouchOutside(cancelable())
        dialog.setOnShowListener {
            val context = requireContext()
            dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(ContextCompat.getColor(context, getOkColor()))
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(ContextCompat.getColor(context, getCancelColor()))
            val messageView = dialog.findViewById<TextView>(android.R.id.message)
            messageView?.gravity = getMessageGravity()
            if (messageResId != 0) messageView?.setTextColor(ContextCompat.getColor(context, messageResId))
            val titleView = dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)
            when {
                titleColor != 0 -> titleView?.setTextColor(titleColor)
                titleResId != 0 -> titleView?.setTextColor(ContextCompat.getColor(context, titleResId))
            }
        }
        return dialog
    }

    /** Back or a touch outside counts as cancel. */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onCancel()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDialogDismissed()
    }
}
