/*
 * Builds a moment from the uploaded cover and video URLs and posts it, as a suspending extension
 * on ZebraVideoUploadActivity. It disables exit, fetches moment data, logs a check error if the
 * video path is missing, then posts the moment.
 */
package com.vallenix.android.zebraenglish.moment.activity

import com.vallenix.android.zebraenglish.moment.api.ZebraVideoShowApi
import com.vallenix.android.zebraenglish.moment.data.MomentWithJumpUrlResponse
import com.vallenix.android.zebraenglish.moment.util.Quadruple
import com.vallenix.android.zebraenglish.moment.util.ZebraVideoUploadPreHandleHelper
import com.vallenix.zebraenglish.moment.common.utils.ZebraMomentClog
import unnamed.Logger

suspend fun ZebraVideoUploadActivity.uploadMomentResponse(
    videoUploadUrls: Quadruple<String?, String?, List<String>?, String?>
): MomentWithJumpUrlResponse? {
    Logger.log("cover url " + videoUploadUrls.first)
    Logger.log("video url " + videoUploadUrls.second)

    // Stays false when this function returns, since nothing here resets it.
    exitEnabled = false
    // Null cover or video URLs are passed as empty strings.
    val momentResult = fetchZebraMoment(
        videoUploadUrls.first ?: "",
        videoUploadUrls.second ?: "",
        videoRecordParam.videoAnimCover?.text,
        videoUploadUrls.third
    )

    // Report a moment that came back without a video path
    if (momentResult.videoMapleData?.path.isNullOrEmpty()) {
        ZebraMomentClog.getInstance().logEvent(
            "VideoUpload/UploadToServer/CheckError",
            tag = ZebraVideoUploadPreHandleHelper.TAG,
            errorCode = 3
        )
    }
    // Posting still happens after a missing-path error, because the log call does not return
    // early.
    return ZebraVideoShowApi.postMoment(momentResult)
}
