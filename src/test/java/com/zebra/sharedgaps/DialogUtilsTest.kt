/*
 * Shows a dialog through DialogUtils with a result callback, sends a result under its request key
 * and expects the callback to receive it. It then stops the activity and expects showDialog to
 * return null instead of a dialog.
 */
package com.zebra.sharedgaps

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.vallenix.android.zebraenglish.dialog.util.DialogUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/**
 * An empty DialogFragment subclass, so DialogUtils has a class to create the dialog from.
 */
class ConfirmDialog : DialogFragment()

@RunWith(RobolectricTestRunner::class)
class DialogUtilsTest {
    @Test
    fun theDialogsResultReachesTheCallerOnlyWhileItCanStillShowDialogs() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller.get()
        val fm = activity.supportFragmentManager
        var confirmed = 0
        val dialog = DialogUtils.showDialog(fm, ConfirmDialog::class.java, activity, "RestTip", false,
            Bundle()) { _, result -> confirmed += result.getInt("request_key_base_common_dialog_result") }!!
        // Runs the pending fragment transaction so the dialog is attached and has a parent
        // fragment manager.
        shadowOf(Looper.getMainLooper()).idle()

        dialog.parentFragmentManager.setFragmentResult("RestTip", Bundle().apply { putInt("request_key_base_common_dialog_result", 1) })
        assertEquals(1, confirmed)

        controller.pause().stop()
        assertNull(DialogUtils.showDialog(fm, ConfirmDialog::class.java, activity, "RestTip", false, null, null))
    }
}
