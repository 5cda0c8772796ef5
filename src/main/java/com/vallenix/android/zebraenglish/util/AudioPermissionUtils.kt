package com.vallenix.android.zebraenglish.util

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.zebra.android.common.util.PermissionRequestHelper

/**
 * Asks for the microphone before recording: a permission already held answers true at once,
 * otherwise the system prompt's answer is passed on.
 */
object AudioPermissionUtils {

    fun requestRecordPermission(activity: FragmentActivity, callback: ((Boolean) -> Unit)?) {
        PermissionRequestHelper.requestPermission(
            activity,
            Manifest.permission.RECORD_AUDIO,
            { callback?.invoke(true) },
            { _, _ -> callback?.invoke(false) }
        )
    }

    fun requestPermission(activity: FragmentActivity, callback: ((Boolean) -> Unit)?) {
        requestRecordPermission(activity, callback)
    }
}
