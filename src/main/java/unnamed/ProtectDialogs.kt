package unnamed

import androidx.fragment.app.FragmentActivity
import com.zebra.android.lib.zebraUi.ZebraUiConfigManager
import com.vallenix.zebraenglish.moment.common.activity.ZebraVideoChildrenProtectActivity

/**
 * Shows the children-protect dialog over the lock screen: the parent check, which unlocks like the
 * parent unlock button. mode says what opened it (2: the back key); it names the dialog's tag.
 */
fun showProtectDialog(activity: ZebraVideoChildrenProtectActivity, mode: Int) {
    val isNightProtect = activity.intent.getBooleanExtra("is_night_protect", false)
    showParentCheck(activity, ZebraVideoChildrenProtectActivity.UnlockListener(activity, isNightProtect), "protect_dialog_$mode")
}

internal fun showParentCheck(activity: FragmentActivity, listener: ResultListener, tag: String) {
    val dialog = ZebraUiConfigManager.getInstance().getVerifyParentDialog()
    if (dialog is VerifyParentDialog) {
        dialog.setResultCallback(listener)
    }
    dialog.show(activity.supportFragmentManager, tag)
}
