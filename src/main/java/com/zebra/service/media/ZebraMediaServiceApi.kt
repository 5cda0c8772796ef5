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

    @get:JvmName("audioFileHelperValue")
    val audioFileHelper: AudioFileHelper = AudioFileHelper()

    /** The same helper, for the callers that ask for it as a function. */
    @JvmStatic
    fun getAudioFileHelper(): AudioFileHelper = audioFileHelper

    /** Pauses and resumes audio by the id it was started with. */
    @JvmStatic
    val audioPlayerUtils: AudioPlayerUtils = AudioPlayerUtils()
}
