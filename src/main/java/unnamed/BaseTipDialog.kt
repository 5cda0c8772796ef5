package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment

/**
 * A tip dialog with an icon: title, message, an optional subtitle under it and one confirm button
 * that closes it. Layout `tip_icon_dialog`.
 */
abstract class BaseTipDialog : DialogFragment() {

    abstract fun getTitle(): String

    abstract fun getMessage(): String

    /** A smaller line under the message; hidden when null or empty. */
    open fun getMessageSubtitle(): String? = null

    /** The icon's drawable; 0 shows none. */
    open fun getIconRes(): Int = 0

    open fun getConfirmText(): String = getString(android.R.string.ok)

    /** Gravity of the message text. */
    open fun getGravity(): Int = android.view.Gravity.CENTER

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        val root = layoutInflater.inflate(R.layout.tip_icon_dialog, null, false)
        dialog.setContentView(root)
        val icon = root.requireViewById<ImageView>(R.id.iv_icon)
        if (getIconRes() == 0) icon.visibility = View.GONE else icon.setImageResource(getIconRes())
        root.requireViewById<TextView>(R.id.tv_title).text = getTitle()
        root.requireViewById<TextView>(R.id.tv_message).apply {
            text = getMessage()
            gravity = getGravity()
        }
        root.requireViewById<TextView>(R.id.tv_subtitle).apply {
            val subtitle = getMessageSubtitle()
            if (subtitle.isNullOrEmpty()) visibility = View.GONE else text = subtitle
        }
        root.requireViewById<TextView>(R.id.btn_confirm).apply {
            text = getConfirmText()
            setOnClickListener { dismiss() }
        }
        return dialog
    }
}
