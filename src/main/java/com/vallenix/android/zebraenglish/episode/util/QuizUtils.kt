package com.vallenix.android.zebraenglish.episode.util

import android.app.Activity
import com.zebra.service.uploader.UploaderServiceApi
import java.io.File

/** Helpers of the quiz screens. */
object QuizUtils {
    /** Uploads a recorded answer under its key; the local file is removed once it is stored. */
    @JvmStatic
    fun sendToOss(activity: Activity, filePath: String, ossKey: String) {
        UploaderServiceApi.getUploadManager().uploadFile(activity, filePath, ossKey, silent = true, onSuccess = {
            val file = File(filePath)
            if (file.exists()) {
                file.delete()
            }
        })
    }
}
