package com.vallenix.android.zebraenglish.moment.data

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the record screens hand on to the upload screen (extra "videoRercordParam"): the recorded
 * file, its template and theme, the moment it answers, the score session and where to go after
 * the upload.
 */
@Parcelize
data class VideoRecordParam(
    var uri: Uri? = null,
    var recordMode: Int = 0,
    var previewType: Int = 0,
    var duration: Int? = null,
    var videoWidth: Int? = null,
    var videoHeight: Int? = null,
    var videoCoverPicPath: String? = null,
    var videoAnimCover: VideoAnimCover? = null,
    var videoDescription: String? = null,
    var mixAudioParam: MixAudioParam? = null,
    var scoreSessionId: String? = null,
    var templateId: Int? = null,
    /** -1: the video was not made from a template. */
    var templateVideoType: Int = -1,
    var activityId: Long? = null,
    var sourceType: Int = 0,
    var parentMomentId: Long? = null,
    var rootMomentId: Long? = null,
    var themeId: Long? = null,
    var themeMainTitle: String? = null,
    var themeStatus: Int? = null,
    var createSceneType: Int? = null,
    var shareChannel: String = "",
    var uploadSuccessPageUrl: String? = null,
    var frogSource: Int? = null,
) : Parcelable
