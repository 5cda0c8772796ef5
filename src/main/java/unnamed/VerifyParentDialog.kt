/*
 * Draws two factors once, stores them in the fragment arguments and builds an alert dialog around
 * a question, a number field and a confirm button. The confirm button reports whether the typed
 * number equals their product; the close button and a cancel report onClose instead.
 */
package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.InputType
import android.view.Gravity
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.vallenix.android.zebraenglish.R
import kotlin.random.Random

/**
 * Checks that an adult is at the device: it asks for the product of two numbers from 2 to 9 (kept in
 * the arguments, so a re-created dialog asks the same). The answer goes to the result callback, right
 * or wrong; closing the dialog reports onClose.
 */
class VerifyParentDialog : DialogFragment() {

    private var resultCallback: ResultListener? = null

    /**
     * Held only as a field, not in the arguments, so a re-created dialog reports nothing until
     * this is called again.
     */
    fun setResultCallback(callback: ResultListener?) {
        resultCallback = callback
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = arguments ?: Bundle().also { arguments = it }
        // The check keeps earlier factors: only the first creation draws them.
        if (!args.containsKey(KEY_FIRST)) {
            args.putInt(KEY_FIRST, Random.nextInt(2, 10))
            args.putInt(KEY_SECOND, Random.nextInt(2, 10))
        }
        val first = args.getInt(KEY_FIRST)
        val second = args.getInt(KEY_SECOND)
        val context = requireContext()
        val answer = EditText(context).apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            hint = getString(R.string.verify_parent_hint)
        }
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // 24 dp in px, e.g. 72 px at density 3.
            val padding = (24 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply {
                text = getString(R.string.verify_parent_question, first, second)
                gravity = Gravity.CENTER
                textSize = 20f
            })
            addView(answer)
            addView(Button(context).apply {
                text = getString(R.string.verify_parent_confirm)
                setOnClickListener {
                    // With factors 3 and 7, " 21 " trims to 21 and reports true; an empty or
                    // non-numeric entry gives null and reports false.
                    resultCallback?.onResult(answer.text.toString().trim().toIntOrNull() == first * second)
                    dismissAllowingStateLoss()
                }
            })
        }
        return AlertDialog.Builder(context)
            .setTitle(R.string.verify_parent_title)
            .setView(content)
            .setNegativeButton(R.string.verify_parent_close) { _, _ -> resultCallback?.onClose() }
            .create()
    }

    /**
     * Back press or an outside touch; the close button reports onClose through its own listener.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        resultCallback?.onClose()
    }

    companion object {
        private const val KEY_FIRST = "verify_first"
        private const val KEY_SECOND = "verify_second"
    }
}
