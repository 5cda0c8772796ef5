package com.vallenix.android.zebraenglish.episode.dialog

import android.app.Dialog
import android.os.Bundle
import android.widget.ProgressBar
import unnamed.BaseDialogFragment

/** A spinner shown while a question waits for its result; the user cannot close it. */
class WaitingDialog : BaseDialogFragment() {

    override fun cancelable(): Boolean = false

    override fun innerCreateDialog(savedInstanceState: Bundle?): Dialog =
        Dialog(requireContext(), getDialogStyle()).apply {
            setContentView(ProgressBar(context))
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
}
