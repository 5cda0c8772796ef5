/*
 * Shows an upgrade prompt, logs its entry and clicks, and hands the upgrade itself to
 * UpgradeServiceApi.upgradeHelper. The forced flag from the arguments decides the cancel button:
 * relabelled for customer service when a market is available, hidden otherwise. On resume, a
 * changed helper version triggers a fresh check and then refreshUpgradeState, which reloads the
 * change log and may dismiss the dialog; a forced dialog that clears also posts a fragment result
 * to the parent manager.
 */
package com.vallenix.android.zebraenglish.dialog.addon

import android.app.Dialog
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.zebraenglish.dialog.BaseHomeDialogFragment
import com.vallenix.android.zebraenglish.frog.FrogUtils
import com.vallenix.android.zebraenglish.log.SlsClog
import com.vallenix.android.zebraenglish.util.ui.gone
import com.vallenix.android.zebraenglish.util.ui.setBottomMargin
import com.vallenix.android.zebraenglish.util.ui.setHorizontalMargin
import com.yuantiku.android.common.frog.data.FrogData
import com.yuantiku.android.common.injector.ViewId
import com.zebra.android.common.util.DisplayUtils
import com.zebra.service.upgrade.UpgradeServiceApi
import kotlinx.coroutines.launch
import unnamed.DensityUtils
import unnamed.R
import unnamed.customerService
import unnamed.onClick

class UpgradeDialog : BaseHomeDialogFragment() {
    /**
     * A missing arguments bundle or key means a non-forced upgrade.
     */
    private val forced: Boolean by lazy { arguments?.getBoolean("UpgradeDialog.forced") ?: false }
    private val changeLog: String by lazy { arguments?.getString("UpgradeDialog.change_log") ?: "" }

    @ViewId(resName = "cancelTv")
    private lateinit var cancelButton: TextView

    @ViewId(resName = "confirmTv")
    private lateinit var upgradeButton: TextView

    @ViewId(resName = "changeLogTv")
    private lateinit var changeLogText: AppCompatTextView

    @ViewId(resName = "rootView")
    private lateinit var rootView: ConstraintLayout

    @LayoutRes
    private val layoutRes: Int = if (DisplayUtils.isPad()) R.layout.dialog_upgrade_pad else R.layout.dialog_upgrade_phone

    override fun innerCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.Theme_AppCompat_Dialog).apply {
            setContentView(layoutRes)
        }
    }

    override fun afterViewsInflate(dialog: Dialog) {
        super.afterViewsInflate(dialog)
        FrogUtils.log(UpgradeFrogData("/event", "UpdateHintWindow", "enter"))
        setHorizontalMargin(if (DisplayUtils.isPad()) 20 else 16, rootView)
        cancelButton.onClick {
            FrogUtils.log(UpgradeFrogData("/click", "UpdateHintWindow", "cancelButton"))
            dismissAllowingStateLoss()
        }
        upgradeButton.onClick {
            FrogUtils.log(UpgradeFrogData("/click", "UpdateHintWindow", "updateButton"))

            val upgradeHelper = UpgradeServiceApi.upgradeHelper
            if (upgradeHelper.isMarketAvailable()) {
                // The callback refreshes only while the fragment is still added; with startMarket
                // false, a non-forced dialog stays open and only a cleared forced dialog is
                // dismissed.
                upgradeHelper.startUpgrade(host = true) {
                    if (isAdded) {
                        refreshUpgradeState(false)
                    }
                }
            } else {
                upgradeHelper.startUpgrade(host = true)
            }
        }
        val upgradeHelper = UpgradeServiceApi.upgradeHelper
        if (upgradeHelper.isMarketAvailable()) {
            upgradeButton.setText(R.string.upgrade_market_retry)
        }
        changeLogText.text = changeLog
        changeLogText.movementMethod = ScrollingMovementMethod.getInstance()

        // Forced with a market available: the cancel button becomes a help entry that opens
        // customer service when the helper is present.
        if (isForceUpgrade() && UpgradeServiceApi.upgradeHelper.isMarketAvailable()) {
            cancelButton.setText(R.string.upgrade_market_help)
            cancelButton.onClick {
                customerService
                    ?.getCustomerServiceHelper()
                    ?.openCustomerService(requireContext())
            }
        } else if (isForceUpgrade()) {
            // Forced without a market: no cancel button, so the upgrade button's bottom margin is
            // set to 29dp on pad or 24dp on phone.
            cancelButton.gone()
            if (DisplayUtils.isPad()) {
                setBottomMargin(DensityUtils.dp2px(29), upgradeButton)
            } else {
                setBottomMargin(DensityUtils.dp2px(24), upgradeButton)
            }
        }

        SlsClog.log("behavior/upgrade/show", "force" to isForceUpgrade().toString())
    }

    /**
     * Version snapshot taken when the fragment is built; onResume compares against it to detect
     * that an upgrade attempt changed the helper's state.
     */
    private var lastUpgradeVersion = UpgradeServiceApi.upgradeHelper.version

    override fun onResume() {
        super.onResume()
        val upgradeHelper = UpgradeServiceApi.upgradeHelper
        // Unchanged version, for example returning without having upgraded, skips the re-check.
        if (lastUpgradeVersion == upgradeHelper.version) {
            return
        }
        lastUpgradeVersion = upgradeHelper.version
        lifecycleScope.launch {
            upgradeHelper.checkUpgrade(
                forceValue = false,
                mode = null,
            )
            refreshUpgradeState(true)
        }
    }

    fun refreshUpgradeState(startMarket: Boolean) {
        val upgradeHelper = UpgradeServiceApi.upgradeHelper
        changeLogText.text = upgradeHelper.getChangeLog()
        // Forced and the helper no longer needs a forced upgrade, or not forced and called from
        // onResume with startMarket true; a non-forced call from the click callback never
        // dismisses.
        val forceUpgradeCleared =
            (isForceUpgrade() && !upgradeHelper.needForceUpgrade()) || (!isForceUpgrade() && startMarket)
        if (forceUpgradeCleared) {
            dismissAllowingStateLoss()
            if (isForceUpgrade()) {
                // The bundle is empty; only the key tells the parent that the forced upgrade
                // cleared.
                parentFragmentManager.setFragmentResult(
                    "UpgradeDialog.force_upgrade_cleared",
                    Bundle()
                )
            }
        }
    }

    fun isForceUpgrade(): Boolean = forced

    /**
     * The base class is told the dialog is not cancelable.
     */
    override fun cancelable(): Boolean = false

    inner class UpgradeFrogData(vararg segments: String) : FrogData(*segments) {
        init {
            // WindowType is 1 for a forced upgrade and 2 otherwise.
            extra("WindowType", if (isForceUpgrade()) 1 else 2)
        }
    }
}
