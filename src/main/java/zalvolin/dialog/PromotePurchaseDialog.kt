package zalvolin.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zebraenglish.util.image.loadImage

/**
 * The purchase promotion after a mission is quit: the promotion's picture and a button that opens
 * its page (and closes the pop-up).
 */
class PromotePurchaseDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val args = requireArguments()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
        }
        val image = ImageView(context).apply { adjustViewBounds = true }
        root.addView(image)
        image.loadImage(args.getString(ARG_IMAGE_URL))
        root.addView(Button(context).apply {
            text = args.getString(ARG_BUTTON_TEXT)
            setOnClickListener {
                args.getString(ARG_BUTTON_URL)?.takeIf { it.isNotBlank() }?.let(ZebraActivityRouter::open)
                dismissAllowingStateLoss()
            }
        })
        return root
    }

    companion object {
        private const val ARG_IMAGE_URL = "image_url"
        private const val ARG_SUBJECT = "subject"
        private const val ARG_BUTTON_TEXT = "button_text"
        private const val ARG_BUTTON_URL = "button_url"

        @JvmStatic
        fun show(activity: ZBBaseActivity, imageUrl: String?, subject: Int, buttonText: String?, buttonUrl: String?) {
            activity.contextDelegate.showDialog(
                PromotePurchaseDialog::class.java,
                bundleOf(
                    ARG_IMAGE_URL to imageUrl,
                    ARG_SUBJECT to subject,
                    ARG_BUTTON_TEXT to buttonText,
                    ARG_BUTTON_URL to buttonUrl,
                )
            )
        }
    }
}
