package unnamed

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.vallenix.android.zebraenglish.R

/**
 * The dialog a lesson page shows (through DialogHelper) while a report upload failed: retry or
 * cancel, each running the action the report helper set on it.
 */
class ReportDialogView : DialogFragment() {
    var clickRetryAction: View.OnClickListener? = null
    var cancelAction: View.OnClickListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = AlertDialog.Builder(requireContext())
            .setMessage(R.string.report_upload_failed)
            .setPositiveButton(R.string.report_upload_retry, null)
            .setNegativeButton(R.string.report_upload_cancel, null)
            .create()
        dialog.setOnShowListener {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener { view ->
                dismissAllowingStateLoss()
                clickRetryAction?.onClick(view)
            }
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener { view ->
                dismissAllowingStateLoss()
                cancelAction?.onClick(view)
            }
        }
        return dialog
    }
}
