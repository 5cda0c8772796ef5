/*
 * Runs a press-twice-to-exit check for the HD home activity. A first call shows a toast with the
 * app name and starts a job in the activity's lifecycle scope. A later call exits only while that
 * job is still active.
 */
package com.vallenix.android.zenglish.bizhomehd.home.usecase

import androidx.lifecycle.lifecycleScope
import com.vallenix.android.zenglish.bizhomehd.home.activity.HomeHDActivity
import com.zebra.android.ui.ZToast
import com.zebra.curry.resources.LangUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.StringIds

internal class ExitConfirmHelper(
    val appName: String,
) {
    internal var exitJob: Job? = null

    // A second tap while the pending job is still active moves the task to the back.
    fun doExitWithConfirm(activityContext: HomeHDActivity) {
        if (exitJob?.isActive == true) {
            exitJob?.cancel()
            // Clearing the job means the next call, after the task comes back, starts again with
            // the toast.
            exitJob = null
            activityContext.moveTaskToBack(true)
        } else {
            ZToast.show(
                LangUtils.getString(StringIds.zebra_common_touch_again_to_exit, appName)
            )
            exitJob = activityContext.lifecycleScope.launch {
                ExitJobReset(this@ExitConfirmHelper).reset()
            }
        }
    }
}
