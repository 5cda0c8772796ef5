package unnamed

import android.util.Log

/** The easy downloader's log. */
object DownloadLog {
    @JvmStatic
    fun log(message: String) {
        Log.i("zb_easy_download", message)
    }
}
