package com.vallenix.android.zebraenglish.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import unnamed.BaseDialogFragment

/**
 * A spinner with a line of text under it, shown while something loads or is sent. Subclasses give
 * the text (getLoadingText, or getProgressText where it stands for the work in progress) and may
 * change the dialog style.
 */
open class ProgressDialog : BaseDialogFragment() {

    open fun getLoadingText(): String = ""

    open fun getProgressText(): String = getLoadingText()

    override fun innerCreateDialog(savedInstanceState: Bundle?): Dialog =
        Dialog(requireContext(), getDialogStyle()).apply {
            val layout = LinearLayout(context)
            layout.orientation = LinearLayout.VERTICAL
            layout.gravity = Gravity.CENTER
            layout.addView(ProgressBar(context))
            val text = TextView(context)
            text.text = getProgressText()
            layout.addView(text)
            setContentView(layout)
        }
}
