/*
 * Downloads one voice file with OkHttp to the path the cache gives for its url. It writes to a
 * ".part" file and renames it, so the target only appears once the copy is complete. Every outcome
 * is posted to the main thread through one Handler.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import com.zebra.biz.base.subject.VoiceCommentCache
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException

/**
 * One download of a remark's voice into the voice comment cache, which [cancel] stops. The
 * listener hears of the file or the failure on the main thread.
 */
class CountdownTimer(private val cache: VoiceCommentCache) {
    @Volatile
    var isCancelled = false
        private set
    private var call: Call? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    fun download(url: String, listener: VoiceDownloadListener) {
        val target = cache.fileOf(url)
        // A malformed url makes url() throw IllegalArgumentException, which is reported as a
        // posted failure, and no call is made.
        val request = try {
            Request.Builder().url(url).build()
        } catch (e: IllegalArgumentException) {
            mainHandler.post { listener.onFailed(e) }
            return
        }
        val call = client.newCall(request)
        // The call is kept so cancel can stop it; a second download on this object replaces it,
        // and cancel then reaches only the latest.
        this.call = call
        call.enqueue(object : Callback {
            // OkHttp runs this on its own thread, also after a cancel, so a cancelled download
            // still reaches the listener as a failure.
            override fun onFailure(call: Call, e: IOException) {
                mainHandler.post { listener.onFailed(e) }
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    response.use {
                        val body = it.body
                        // A non-2xx status or a missing body becomes an IOException and joins the
                        // same failure path as write errors.
                        if (!it.isSuccessful || body == null) throw IOException("HTTP ${it.code}")
                        target.parentFile?.mkdirs()
                        val part = File(target.path + ".part")
                        part.outputStream().use { out -> body.byteStream().copyTo(out) }
                        // renameTo reports failure by returning false rather than throwing, so the
                        // result is checked.
                        if (!part.renameTo(target)) throw IOException("cannot keep $target")
                    }
                    mainHandler.post { listener.onSuccess(target) }
                } catch (e: IOException) {
                    mainHandler.post { listener.onFailed(e) }
                }
            }
        })
    }

    fun cancel() {
        isCancelled = true
        call?.cancel()
    }

    private companion object {
        /**
         * One client serves all instances, so they share its connection pool and threads.
         */
        val client = OkHttpClient()
    }
}
