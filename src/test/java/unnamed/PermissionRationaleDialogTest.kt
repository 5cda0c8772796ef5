/*
 * Shows the two permission-rationale dialogs with the same argument bundle and checks where their
 * buttons lead. AlertDialogFragment lives in the framework fragment manager and must report a
 * negative click to its host activity through PermissionDialogs.Callbacks. ConfirmDialogFragment2
 * is shown from a parent fragment's child manager, and its positive click must end in a real
 * permission request, read from the activity's shadow.
 */
package unnamed

import android.content.DialogInterface
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The permission-rationale dialogs: their texts come from the arguments, ok asks, the other button reports a refusal. */
@RunWith(RobolectricTestRunner::class)
class PermissionRationaleDialogTest {
    /**
     * The host activity implements the callbacks and records every denial as a request code with
     * its permission list.
     */
    class HostActivity : AppCompatActivity(), PermissionDialogs.Callbacks {
        val denied = mutableListOf<Pair<Int, List<String>>>()
        override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
            denied += requestCode to perms
        }
    }

    /**
     * The parent fragment also implements the callbacks, so the compat dialog has a callback
     * holder above it when shown from the child manager.
     */
    class HostFragment : Fragment(), PermissionDialogs.Callbacks {
        override fun onPermissionsDenied(requestCode: Int, perms: List<String>) = Unit
    }

    /**
     * The shared arguments are the button texts, the message, request code 7 and a one-item
     * microphone permission array, read by both dialogs.
     */
    private fun args(): Bundle = bundleOf(
        "positiveButton" to "去开启", "negativeButton" to "暂不", "rationaleMsg" to "需要麦克风权限才能录音",
        "requestCode" to 7, "permissions" to arrayOf(android.Manifest.permission.RECORD_AUDIO)
    )

    /**
     * The framework fragment API used here is deprecated, hence the suppression.
     */
    @Test
    @Suppress("DEPRECATION")
    fun frameworkDialogReportsTheRefusalToItsActivity() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val dialog = AlertDialogFragment().apply { arguments = args() }
        dialog.show(activity.fragmentManager, "rationale")
        // The framework transaction runs on executePendingTransactions, and idling the looper then
        // creates the dialog.
        activity.fragmentManager.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()
        val shown = dialog.dialog as AlertDialog
        assertEquals("需要麦克风权限才能录音", shown.findViewById<TextView>(android.R.id.message)!!.text.toString())
        shown.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The negative click must report request code 7 with the permission array turned into a
        // list.
        assertEquals(listOf(7 to listOf(android.Manifest.permission.RECORD_AUDIO)), activity.denied)
    }

    @Test
    fun compatDialogOkAsksForThePermissionsThroughItsParentFragment() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val parent = HostFragment()
        // Added without a container, the host fragment has no view but still owns a child fragment
        // manager.
        activity.supportFragmentManager.beginTransaction().add(parent, "host").commitNow()
        val dialog = ConfirmDialogFragment2().apply { arguments = args() }
        dialog.show(parent.childFragmentManager, "rationale")
        shadowOf(Looper.getMainLooper()).idle()
        val shown = dialog.dialog as AlertDialog
        assertEquals("去开启", shown.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
        shown.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // lastRequestedPermission holds the activity's latest permission request, so this shows
        // that the ok button asked for RECORD_AUDIO.
        assertEquals(listOf(android.Manifest.permission.RECORD_AUDIO), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
    }
}
