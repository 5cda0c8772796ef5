/*
 * Dialog click handler that closes the dialog, raises a shared flag, then checks the debug
 * screen's instant-verify switch.
 */
package unnamed

import android.content.DialogInterface
import com.vallenix.android.zebraenglish.misc.activity.DebugActivity
import kotlin.jvm.internal.Ref

internal class DebugSwitchClickListener(
    private val ignoreCheckedChanged: Ref.BooleanRef,
    private val activity: DebugActivity
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        // Set before setChecked, so anything sharing this ref already sees it raised when the
        // switch changes.
        ignoreCheckedChanged.element = true
        activity.binding.newFrogInstantVerifySwitch.setChecked(true)
    }
}
