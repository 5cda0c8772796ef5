package unnamed

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.vallenix.android.zebraenglish.dialog.util.DialogUtils

/**
 * A message with two buttons ([MyCommonDialogConfig]'s texts). A button reports its result
 * ("request_key_base_common_dialog_result": 1 the positive one, 0 the other) as the fragment
 * result under the dialog's tag, with its [requestKey], and closes the dialog
 * ([DialogUtils.showDialog] hands the result to the asker).
 */
class CommonDialog : DialogFragment() {

    var requestKey: String? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = arguments ?: Bundle()
        isCancelable = args.getBoolean("cancelable", true)
        return AlertDialog.Builder(requireContext())
            .setMessage(args.getString("content"))
            .setPositiveButton(args.getString("positive_text") ?: getString(android.R.string.ok)) { _, _ -> report(1) }
            .setNegativeButton(args.getString("negative_text") ?: getString(android.R.string.cancel)) { _, _ -> report(0) }
            .create()
    }

    private fun report(result: Int) {
        val tag = tag ?: return
        parentFragmentManager.setFragmentResult(
            tag,
            bundleOf(RESULT_KEY to result, "request_key" to requestKey),
        )
    }

    companion object {
        const val RESULT_KEY = "request_key_base_common_dialog_result"
    }
}
