package com.zebra.service.mediaplayer

import android.content.Context
import android.util.Log
import android.view.View
import com.vallenix.engine.playerv2.YLPlayerOptions
import com.zebra.service.mediaplayer.zbplayer.RecordType
import java.util.WeakHashMap
import unnamed.AppContext
import unnamed.MediaPlayer2

/**
 * The app's media services: the ZB media engine and its recorder, the store of playback settings
 * and the monitor of video views to release. The ZB engine is a native SDK that is not part of
 * this build: it reports itself unavailable, so callers take their MediaPlayer paths, and a
 * recording asked of it fails at once.
 */
object MediaPlayerServiceApi {

    class ZbMediaEngineManager {
        fun isAvailable(): Boolean = false
        fun isPlaying(): Boolean = false
        fun configure(resourcePath: String) {
            Log.i(TAG, "engine not available; resources at $resourcePath not loaded")
        }
        fun startEngine(flag: Boolean) {
            Log.i(TAG, "engine not available (startEngine $flag)")
        }
        fun onDestroy() {}
    }

    class ZbRecorderManager {
        private var released = true
        private var recordPath: String? = null

        fun isRunning(): Boolean = false
        fun isReleased(): Boolean = released
        fun start(disableAec: Boolean, disableProcessData: Boolean) {
            Log.w(TAG, "engine recorder not available (disableAec=$disableAec, disableProcessData=$disableProcessData)")
        }
        fun setRecordPath(path: String) {
            recordPath = path
        }
        fun setLoading(loading: Boolean) {}

        /** Records to recordPath; without the engine the listener hears false at once. */
        fun playRecord(recordPath: String, recordType: RecordType, recordListener: (Boolean) -> Unit) {
            Log.w(TAG, "engine recorder not available: $recordType to $recordPath")
            recordListener(false)
        }
        fun release() {
            released = true
            recordPath = null
        }
        fun release(from: String?) = release()
    }

    /** Playback settings kept between runs (shared preferences "media_play_store"). */
    class MediaPlayStore {
        private val prefs by lazy { AppContext.get().getSharedPreferences("media_play_store", Context.MODE_PRIVATE) }

        var isShowSubtitle: Boolean
            get() = prefs.getBoolean("show_subtitle", true)
            set(value) = prefs.edit().putBoolean("show_subtitle", value).apply()
    }

    /** The video views shown now, by the page that shows them, so that they can be released. */
    class VideoReleaseMonitor {
        private val views = WeakHashMap<View, String?>()

        fun register(view: View, page: String?) {
            views[view] = page
        }
        fun release(view: View) {
            views.remove(view)
        }
    }

    /** Makes the app's YL players (MediaPlayer2) with the engine options set on it. */
    class ZBYLPlayerBuilder {
        private var options = YLPlayerOptions()

        /** Starts again from the engine's default options. */
        fun setup() {
            options = YLPlayerOptions()
        }
        fun setOptions(options: YLPlayerOptions) {
            this.options = options
        }
        fun build(context: Context): MediaPlayer2 = MediaPlayer2(context, options)
    }

    private const val TAG = "MediaPlayerService"

    @get:JvmName("zbMediaEngineManagerValue")
    val zbMediaEngineManager = ZbMediaEngineManager()

    @JvmStatic
    fun getZbMediaEngineManager(): ZbMediaEngineManager = zbMediaEngineManager

    @JvmStatic
    val zbRecorderManager = ZbRecorderManager()

    @JvmStatic
    val mediaPlayStore = MediaPlayStore()

    @JvmStatic
    val videoReleaseMonitor = VideoReleaseMonitor()

    @JvmStatic
    fun createZBYLPlayerBuilder() = ZBYLPlayerBuilder()
}
