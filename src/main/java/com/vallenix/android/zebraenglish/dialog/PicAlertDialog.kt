/*
 * Builds the picture alert's view in code from its argument bundle and sends the user's answer
 * back once as a fragment result. Title, content and cancel button appear only for non-empty
 * strings, the picture only for a DrawableImg or UrlImg. Button clicks and dismissal both go
 * through report, whose flag keeps the first outcome and drops the rest.
 */
package com.vallenix.android.zebraenglish.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.vallenix.android.zebraenglish.dialog.data.DrawableImg
import com.vallenix.android.zebraenglish.dialog.data.ImgData
import com.vallenix.android.zebraenglish.dialog.data.UrlImg
import com.vallenix.android.zebraenglish.util.image.ImageLoader
import unnamed.DialogCallback
import unnamed.PicAlertDialogArgs

/**
 * The alert dialog with a picture (showPicAlertDialog): title, content, picture, a confirm button
 * and an optional cancel button. It reports 1 for confirm, 0 for cancel and -1 when dismissed
 * otherwise, as a fragment result under its tag carrying [dialogTag].
 */
class PicAlertDialog : DialogFragment() {

    var dialogTag: String? = null

    /**
     * Set by the first report; a button click reports 1 or 0 and then dismisses, so the
     * dismissal's later -1 is ignored.
     */
    private var reported = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val args = arguments ?: Bundle()
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        args.getString(PicAlertDialogArgs.KEY_TITLE)?.takeIf { it.isNotEmpty() }?.let {
            root.addView(TextView(context).apply { text = it })
        }
        args.getString(PicAlertDialogArgs.KEY_CONTENT)?.takeIf { it.isNotEmpty() }?.let {
            root.addView(TextView(context).apply {
                text = it
                gravity = args.getInt(PicAlertDialogArgs.KEY_GRAVITY)
            })
        }
        // A missing KEY_DATA, or a value of any other type, casts to null and leaves the dialog
        // without a picture.
        when (val img = args.getSerializable(PicAlertDialogArgs.KEY_DATA) as? ImgData) {
            is DrawableImg -> root.addView(ImageView(context).apply { setImageResource(img.resId) })
            is UrlImg -> root.addView(ImageView(context).apply { ImageLoader.loadImage(this, img.url) })
            null -> Unit
        }
        // The confirm button is always added, even without text; a colour of -1, the default,
        // keeps the TextView's own colour.
        root.addView(button(args.getString(PicAlertDialogArgs.KEY_POSITIVE_TEXT), args.getInt(PicAlertDialogArgs.KEY_POSITIVE_COLOR, -1), 1))
        args.getString(PicAlertDialogArgs.KEY_NEGATIVE_TEXT)?.takeIf { it.isNotEmpty() }?.let {
            root.addView(button(it, args.getInt(PicAlertDialogArgs.KEY_NEGATIVE_COLOR, -1), 0))
        }
        return root
    }

    private fun button(label: String?, colorRes: Int, result: Int): TextView =
        TextView(requireContext()).apply {
            text = label
            if (colorRes != -1) {
                setTextColor(ContextCompat.getColor(context, colorRes))
            }
            setOnClickListener {
                report(result)
                dismissAllowingStateLoss()
            }
        }

    /**
     * Any dismissal not caused by a button reports -1 here; after a button click the flag turns
     * this call into nothing.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        report(-1)
    }

    private fun report(result: Int) {
        if (reported) return
        reported = true
        // Without a fragment tag there is no result key, so nothing is sent, yet the outcome still
        // counts as reported.
        val key = tag ?: return
        parentFragmentManager.setFragmentResult(
            key,
            bundleOf(DialogCallback.KEY_DIALOG_TAG to dialogTag, DialogCallback.KEY_RESULT to result)
        )
    }
}
