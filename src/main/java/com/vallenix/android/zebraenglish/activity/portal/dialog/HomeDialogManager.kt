package com.vallenix.android.zebraenglish.activity.portal.dialog

import com.zebra.android.common.base.YtkActivity
import com.zebra.biz.home.support.HomeSupportServiceApi
import com.zebra.service.upgrade.UpgradeServiceApi
import unnamed.DialogUtils

/**
 * The dialogs home shows by itself: the upgrade dialog, on a "new.version" broadcast and, for a
 * pending forced upgrade, on every refresh until it is shown.
 */
class HomeDialogManager(private val activity: YtkActivity) {

    /** Runs on each home refresh: a forced upgrade not shown yet is shown now. */
    fun refreshDialogs() {
        val upgradeHelper = UpgradeServiceApi.upgradeHelper
        if (!upgradeHelper.hasPendingForceUpgrade()) return
        if (showUpgradeDialog(true)) {
            upgradeHelper.markForceUpgradeShown()
        }
    }

    /** A newer version was announced: offers it, forced when the version says so. */
    fun showNewVersionDialog() {
        val upgradeHelper = UpgradeServiceApi.upgradeHelper
        val forced = upgradeHelper.isForceUpgrade()
        if (showUpgradeDialog(forced) && forced) {
            upgradeHelper.markForceUpgradeShown()
        }
    }

    private fun showUpgradeDialog(forced: Boolean): Boolean {
        if (activity.isFinishing || activity.supportFragmentManager.isStateSaved) return false
        val dialog = DialogUtils.showDialog(
            activity,
            UpgradeServiceApi.upgradeDialogClass,
            "UpgradeDialog.forced" to forced,
            "UpgradeDialog.change_log" to UpgradeServiceApi.upgradeHelper.getChangeLog(),
        ) ?: return false
        HomeSupportServiceApi.homeDialogHelper.add(dialog)
        return true
    }
}
