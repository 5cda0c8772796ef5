package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView

/**
 * Base of the permission and tip dialogs: a tip text in the subclass's layout ([getLayoutId], whose
 * `tv_tip`, `btn_positive` and `btn_negative` views it fills), a positive button that calls
 * [openPermissionSettings] and a negative button, hidden when it has no text. Either button closes it.
 */
abstract class TipDialogBase : BaseDialogFragment() {

    abstract fun getTipText(): String

    open fun getPositiveText(): String? = getString(android.R.string.ok)

    open fun getNegativeText(): String? = getString(android.R.string.cancel)

    open fun getLayoutId(): Int = R.layout.tip_dialog

    /** What the positive button does before the dialog closes. */
    open fun openPermissionSettings() {}

    override fun innerCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), getDialogStyle())
        val root = layoutInflater.inflate(getLayoutId(), null, false)
        dialog.setContentView(root)
        root.findViewById<TextView>(R.id.tv_tip)?.text = getTipText()
        root.findViewById<TextView>(R.id.btn_positive)?.let { button ->
            button.text = getPositiveText()
            button.setOnClickListener {
                openPermissionSettings()
                dismiss()
            }
        }
        root.findViewById<TextView>(R.id.btn_negative)?.let { button ->
            val text = getNegativeText()
            if (text.isNullOrEmpty()) {
                button.visibility = View.GONE
            } else {
                button.text = text
                button.setOnClickListener {
                    onCancel()
                    dismiss()
                }
            }
        }
        return dialog
    }
}
