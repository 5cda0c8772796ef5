package com.zebra.service.media

import android.content.Context
import com.vallenix.android.zebraenglish.audioplayer.util.AudioPlayHelper

/**
 * The app's media services: audio players. The YL engine player is a native SDK that is not
 * here, so its helpers play through the same MediaPlayer-based AudioPlayHelper.
 */
object ZebraMediaServiceApi {

    @JvmStatic
    fun createMediaAudioPlayHelper(context: Context?, listener: AudioPlayHelper.PlayListener?, keepScreenOn: Boolean): AudioPlayHelper =
        AudioPlayHelper(context, listener, keepScreenOn)

    @JvmStatic
    fun createZBYLAudioPlayHelper(context: Context?, listener: AudioPlayHelper.PlayListener?, keepScreenOn: Boolean): AudioPlayHelper =
        AudioPlayHelper(context, listener, keepScreenOn)

    /** Pauses and resumes audio by the id it was started with. */
    @JvmStatic
    val audioPlayerUtils: AudioPlayerUtils = AudioPlayerUtils()
}
