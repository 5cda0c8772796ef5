package com.vallenix.android.zebraenglish.util

import androidx.fragment.app.FragmentActivity

/** Permission checks asked before a job needs the device. */
object PermissionUtil {

    /** Asks for the microphone through the given permission helper; the callback hears the answer. */
    @JvmStatic
    fun checkAudioPermission(utils: AudioPermissionUtils, activity: FragmentActivity, callback: ((Boolean) -> Unit)?) {
        utils.requestPermission(activity, callback)
    }
}
