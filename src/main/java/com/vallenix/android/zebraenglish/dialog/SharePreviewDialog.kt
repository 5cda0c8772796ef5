package com.vallenix.android.zebraenglish.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import unnamed.BaseDialogFragment
import unnamed.R

/**
 * The preview of what is about to be shared, in the subclass's layout ([getLayoutId]), with a
 * cancel button (id text_cancel) that closes it; the subclass labels it in [setupCancelText].
 */
abstract class SharePreviewDialog : BaseDialogFragment() {

    lateinit var cancelText: TextView

    abstract fun getLayoutId(): Int

    override fun innerCreateDialog(savedInstanceState: Bundle?): Dialog {
        val root: View = layoutInflater.inflate(getLayoutId(), null, false)
        cancelText = root.findViewById<TextView>(R.id.text_cancel)!!
        cancelText.setOnClickListener { dismissAllowingStateLoss() }
        setupCancelText()
        return Dialog(requireContext(), getDialogStyle()).apply { setContentView(root) }
    }

    abstract fun setupCancelText()
}
