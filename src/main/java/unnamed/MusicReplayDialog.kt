/*
 * Common dialog with fixed positive and negative button texts. Each click runs the base handling
 * first and then calls an optional listener property. Once the dialog is shown, its content is
 * shifted right by a margin computed from the screen width.
 */
package unnamed

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import com.vallenix.android.quality.databinding.MusicReplayDialogLayoutBinding
import com.vallenix.android.zebraenglish.dialog.BaseCommonDialog
import com.vallenix.android.zebraenglish.util.ui.AvatarLoader

class MusicReplayDialog() : BaseCommonDialog(), DialogCallbacks {

    private lateinit var binding: MusicReplayDialogLayoutBinding

    override var onPositiveButtonClickListener: (() -> Unit)? = null

    override var onCancelListener: (() -> Unit)? = null

    override fun getPositiveButtonText(): String {
        return "继续演奏"
    }

    override fun getNegativeButtonText(): String {
        return "重新演奏"
    }

    override fun onPositiveClick() {
        super.onPositiveClick()
        onPositiveButtonClickListener?.invoke()
    }

    override fun onCancelClick() {
        super.onCancelClick()
        onCancelListener?.invoke()
    }

    override fun onCreateContentView(inflater: LayoutInflater, type: Int): View {
        binding = MusicReplayDialogLayoutBinding.inflate(inflater)
        return binding.root
    }

    override fun onDialogShown(dialog: Dialog) {
        // Example: if the width left after subtracting 113 dp and 168 dp is 600 px, the margin is
        // 600 × 0.6666 − 300, which truncates to 99 px, about one sixth of that width.
        val moveRate = (ScreenUtils.getScreenWidth("") - DimensUtils.dpToPx(34 * 2 + 45) - DimensUtils.dpToPx(84 * 2)).toDouble().run {
            val moveRate = 0.6666
            val useWidth = this * moveRate
            val dialogWidth = this
            (useWidth - dialogWidth / 2.0).toInt()
        }
        // A result of zero or below, as on narrow screens, leaves the layout untouched.
        if (moveRate > 0) {
            AvatarLoader.setLeftMargin(moveRate, binding.ytkfdialogContainer)
        }
    }
}
