package com.vallenix.android.zebraenglish.moment.util

import com.vallenix.android.zebraenglish.moment.util.uploadprocess.MZVideoUploadProcess

/**
 * The upload shared by the record flow's screens: with pre-handling on, the files are uploaded
 * while the user is still on the publish screen, and the upload screen only posts the moment with
 * the stored files of [uploadProcess].
 */
object ZebraVideoUploadPreHandleHelper {
    const val TAG = "ZebraVideoUploadPreHandle"

    var preHandleEnabled: Boolean = false
    var uploadProcess: Any? = null
    var isUploading: Boolean = false
    var uploadFailed: Boolean = false
}
