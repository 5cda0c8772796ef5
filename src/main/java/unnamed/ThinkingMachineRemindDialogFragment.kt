/*
 * A reminder dialog whose title, message and button texts all come from its arguments bundle under
 * the keys title, message, ok_text and cancel_text. It inflates its own layout. It hides the title
 * when it is missing or empty, and the negative button when the cancel text is missing or empty.
 * Positive and cancel events run the base class handling first, then the stored listener if one is
 * set.
 */
package unnamed

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View

import com.vallenix.android.zebraenglish.readingpen.databinding.ThinkingMachineRemindDialogBinding

class ThinkingMachineRemindDialogFragment : PermissionDialogBase(), DialogListener {
    override fun getMessage(): String? {
        return arguments?.getString("message")
    }
    override fun getTitle2(): String? {
        return arguments?.getString("title")
    }

    override fun getOkText(): String? {
        return arguments?.getString("ok_text")
    }
    override fun getCancelText(): String? {
        return arguments?.getString("cancel_text")
    }

    // region Listener
    private var cancelListener: (() -> Unit)? = null
    override fun getOnCancelListener(): (() -> Unit)? {
        return cancelListener
    }

    override fun setOnCancelListener(onCancelListener: (() -> Unit)?) {
        this.cancelListener = onCancelListener
    }

    private var positiveListener: (() -> Unit)? = null
    override fun getOnPositiveButtonClickListener(): (() -> Unit)? {
        return positiveListener
    }

    override fun setOnPositiveButtonClickListener(onPositiveButtonClickListener: (() -> Unit)?) {
        this.positiveListener = onPositiveButtonClickListener
    }

    // endregion

    lateinit var binding: ThinkingMachineRemindDialogBinding

    /**
     * binding is lateinit and assigned here, so setupDialogViews must run after this inflate or it
     * throws.
     */
    override fun onCreateContentView(inflater: LayoutInflater, type: Int): View {
        binding = ThinkingMachineRemindDialogBinding.inflate(inflater)
        return binding.root
    }

    override fun setupDialogViews(dialog: Dialog) {
        if (getTitle2().isNullOrEmpty()) {
            binding.dialogTitle.visibility = View.GONE
        } else {
            binding.dialogTitle.text = getTitle2()
        }
        binding.dialogDesc.text = getMessage()

        if (getCancelText().isNullOrEmpty()) {
            binding.btnNegative.visibility = View.GONE
        }
    }

    /**
     * With no listener set, only the base class handling runs.
     */
    override fun onPositiveButtonClick() {
        super.onPositiveButtonClick()
        positiveListener?.invoke()
    }

    override fun onCancel() {
        super.onCancel()
        cancelListener?.invoke()
    }
}
