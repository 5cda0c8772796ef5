package unnamed

import android.content.Context
import com.vallenix.android.zebraenglish.audioplayer.util.AudioPlayHelper
import com.zebra.service.media.ZebraMediaServiceApi

/** Builds the media SDK's audio helper (the player used when the engine SDK is off). */
object MediaPlayHelperFactory {
    @JvmStatic
    fun create(context: Context): AudioPlayHelper =
        ZebraMediaServiceApi.createMediaAudioPlayHelper(context, null, false)
}
