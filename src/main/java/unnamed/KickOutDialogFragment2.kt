/*
 * Builds a kick-out notice dialog. innerCreateDialog inflates the binding and wraps it in a styled
 * Dialog. afterViewsInflate then sizes the window, wires the confirm button and logs entry.
 * binding is lateinit, so afterViewsInflate depends on innerCreateDialog having run first.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import com.vallenix.android.zebraenglish.dialog.BaseHomeDialogFragment
import com.vallenix.android.zebraenglish.log.SlsClog
import com.zebra.android.login.verify.databinding.KickOutDialogBinding

class KickOutDialogFragment2 : BaseHomeDialogFragment() {

    private lateinit var binding: KickOutDialogBinding

    override fun cancelable(): Boolean {
        return false
    }

    override fun innerCreateDialog(bundle: Bundle?): Dialog {
        binding = KickOutDialogBinding.inflate(
            layoutInflater, null, false
        )
        val dialog = Dialog(requireActivity(), DialogStyles.RemoveDeviceDialog)
        dialog.setContentView(this.binding.root)
        return dialog
    }

    override fun afterViewsInflate(dialog: Dialog) {
        super.afterViewsInflate(dialog)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(true)
        val window = dialog.window
        window?.apply {
            attributes = attributes.apply {
                // The width is fixed at 280 dp converted to pixels, and the dialog is centered.
                width = DensityUtils.dpToPx(280)
                gravity = Gravity.CENTER
            }
        }
        // Id 1 selects the confirm handler in DispatchingClickListener, which receives this
        // fragment.
        binding.confirm.setOnClickListener(DispatchingClickListener(this, 1))
        SlsClog.log("KickOutDialog/enter")


    }

}
