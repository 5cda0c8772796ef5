package com.vallenix.android.zebraenglish.moment.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** How the recorded video is mixed with a background music track: the track, both volumes and the offset. */
@Parcelize
data class MixAudioParam(
    var inputAudioPath: String? = null,
    var inputAudioVolume: Float? = null,
    var inputVideoVolume: Float? = null,
    /** How far (ms) the music runs behind the video. */
    var mixTime: Long? = null,
    var musicId: Long? = null,
) : Parcelable
