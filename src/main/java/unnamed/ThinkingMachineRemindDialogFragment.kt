package unnamed

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View

import com.vallenix.android.zebraenglish.readingpen.databinding.ThinkingMachineRemindDialogBinding

/**
 * Texts are read from the arguments on each access and are null when no arguments or keys are set.
 */
class ThinkingMachineRemindDialogFragment : PermissionDialogBase(), DialogListener {
    override val message: String?
        get() {
            return arguments?.getString("message")
        }
    override val title: String?
        get() {
            return arguments?.getString("title")
        }

    override val okText: String?
        get() {
            return arguments?.getString("ok_text")
        }
    override val cancelText: String?
        get() {
            return arguments?.getString("cancel_text")
        }

    // region Listener
    private var cancelListener: (() -> Unit)? = null
    override val onCancelListener: (() -> Unit)?
        get() {
            return cancelListener
        }

    /**
     * Listeners live only in this instance; a recreated fragment has none until they are set
     * again.
     */
    override fun setOnCancelListener(onCancelListener: (() -> Unit)?) {
        this.cancelListener = onCancelListener
    }

    private var positiveListener: (() -> Unit)? = null
    override val onPositiveButtonClickListener: (() -> Unit)?
        get() {
            return positiveListener
        }

    override fun setOnPositiveButtonClickListener(onPositiveButtonClickListener: (() -> Unit)?) {
        this.positiveListener = onPositiveButtonClickListener
    }

    // endregion

    lateinit var binding: ThinkingMachineRemindDialogBinding

    override fun onCreateContentView(inflater: LayoutInflater, type: Int): View {
        binding = ThinkingMachineRemindDialogBinding.inflate(inflater)
        return binding.root
    }

    override fun setupDialogViews(dialog: Dialog) {
        // The title is hidden when null or empty. The message is assigned even when null.
        if (title.isNullOrEmpty()) {
            binding.dialogTitle.visibility = View.GONE
        } else {
            binding.dialogTitle.text = title
        }
        binding.dialogDesc.text = message

        // With no cancel text the negative button is hidden, leaving only the positive button.
        if (cancelText.isNullOrEmpty()) {
            binding.btnNegative.visibility = View.GONE
        }
    }

    override fun onPositiveButtonClick() {
        super.onPositiveButtonClick()
        // The base class handles the click before the listener runs; a null listener adds nothing.
        positiveListener?.invoke()
    }

    override fun onCancel() {
        super.onCancel()
        cancelListener?.invoke()
    }
}
