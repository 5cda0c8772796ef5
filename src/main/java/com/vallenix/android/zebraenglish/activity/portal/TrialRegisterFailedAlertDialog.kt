package com.vallenix.android.zebraenglish.activity.portal

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.vallenix.android.zebraenglish.R
import com.vallenix.android.zebraenglish.dialog.BaseHomeDialogFragment

/**
 * Shown when trial registration failed again: it cannot be cancelled, and its retry button sends
 * DIALOG_BUTTON_CLICKED (with this class and the sender's hash) for the page that showed it.
 */
class TrialRegisterFailedAlertDialog : BaseHomeDialogFragment() {

    override fun innerCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.trial_register_failed_title)
            .setMessage(R.string.trial_register_failed_message)
            .setPositiveButton(R.string.trial_register_failed_retry) { _, _ ->
                val intent = Intent("DIALOG_BUTTON_CLICKED")
                intent.putExtra("DIALOG_CLASS", javaClass.name)
                intent.putExtra("broadcast_handler_hash", broadcastSenderHash)
                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
                dismissAllowingStateLoss()
            }
            .create()
    }

    override fun cancelable(): Boolean = false
}
