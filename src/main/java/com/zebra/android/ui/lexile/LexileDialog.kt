/*
 * Builds the label dialog's view in code: a vertical column with the message text above an image.
 * Both values are read from the fragment's arguments, under keys that subclasses can replace. A
 * tap anywhere on the column dismisses the dialog.
 */
package com.zebra.android.ui.lexile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.vallenix.android.zebraenglish.util.image.ImageLoader

/**
 * Explains a Lexile label: the message ("param_message") above its picture ("param_image_url");
 * a tap closes it.
 */
open class LexileDialog : DialogFragment() {

    /**
     * Subclasses override these keys to read other argument names; a missing message shows as
     * empty text.
     */
    protected open val messageKey = "param_message"
    protected open val imageUrlKey = "param_image_url"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // Converts 16dp to pixels; at density 2.0 this gives 32px on each side.
        val padding = (16 * resources.displayMetrics.density).toInt()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply { text = arguments?.getString(messageKey).orEmpty() })
            addView(ImageView(context).apply {
                adjustViewBounds = true
                ImageLoader.loadImage(this, arguments?.getString(imageUrlKey))
            })
            // Dismisses even after the state has been saved, where plain dismiss would throw.
            setOnClickListener { dismissAllowingStateLoss() }
        }
    }
}
