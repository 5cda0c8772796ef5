/*
 * Starts an episode download at most once per instance, and only when needDownloadCheck returns
 * true. Below API 26 the download runs from the action handed to PermissionRequestHelper for
 * write-external-storage; from API 26 on it runs directly.
 */
package com.vallenix.android.zebraenglish.download

import android.os.Build
import com.zebra.android.common.base.YtkActivity
import com.zebra.android.common.util.PermissionRequestHelper
import unnamed.Logger2

class EpisodeAutoDownloadLogic(
    val activityProvider: () -> YtkActivity?,
    val downloadCallback: () -> Unit,
    val needDownloadCheck: () -> Boolean
) {
    /**
     * Becomes true after the first attempt, so handleAutoDownload returns early on every later
     * call.
     */
    var downloadStarted = false

    /**
     * Wraps the start action with logging; it is the action handed to the permission helper.
     */
    private fun checkPermissionAction(startDownloadAction: () -> Unit): () -> Unit {
        return {
            Logger2.s("epi_auto_download")
            Logger2.h("download permission granted")
            startDownloadAction()
        }
    }

    /**
     * Builds the action that runs downloadCallback of the given instance, here always this.
     */
    private fun handleAutoDownloadAction(autoDownloadLogic: EpisodeAutoDownloadLogic): () -> Unit {
        return {
            Logger2.s("epi_auto_download")
            Logger2.h("startDownload")
            autoDownloadLogic.downloadCallback()
        }
    }

    fun handleAutoDownload() {
        if (downloadStarted) return
        if (needDownloadCheck()) {
            Logger2.s("epi_auto_download")
            Logger2.h("check permission")
            val startDownloadAction = handleAutoDownloadAction(this)
            // Storage permission is requested only below API 26
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                // With no activity nothing is requested, yet downloadStarted still becomes true
                // below.
                activityProvider()?.let {
                    PermissionRequestHelper.requestPermission(
                        it,
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        checkPermissionAction(startDownloadAction),
                        PermissionRequestHelper.defaultPermissionHandler
                    )
                }
            } else {
                startDownloadAction()
            }
            // Set once the request is issued, not when the callback runs.
            downloadStarted = true
        } else {
            Logger2.s("epi_auto_download")
            Logger2.h("not needDownload")
        }
    }
}
